package app.ui

import androidx.databinding.BaseObservable

/**
 * One office location row of the firm form. [placeId] and [description] come from the locality
 * picked for it; a row without a placeId is left out of the request.
 */
class OfficeLocalityState : BaseObservable() {
    @JvmField var text: String? = null
    @JvmField val countryState = CountryFormState(isSearchField = false)
    @JvmField var placeId: String? = null
    @JvmField var description: String? = null
}
