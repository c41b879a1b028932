package app.state

import app.ui.CountryFormState

/**
 * A country-code field beside a phone field (two_text_fields). The country lookup works on the
 * first field, which it calls formState.
 */
class CountryPickerState(
    @JvmField val firstField: CountryFormState,
    @JvmField val secondField: CountryFormState,
) {
    @JvmField val formState: CountryFormState = firstField
}
