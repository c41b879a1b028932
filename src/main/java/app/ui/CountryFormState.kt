package app.ui

import androidx.databinding.BaseObservable

/**
 * State of one text field in a form (custom_text_field). The field shows [text], starting from
 * [default]. With [validate] on, every new text is checked: a required field may not be blank,
 * a text that misses [pattern] gets [inputErrorMsg], and [validator] returns an error message or
 * "" when the text is fine. isSearchField false makes the field a picker that does not take
 * focus.
 */
class CountryFormState(
    default: String? = null,
    @JvmField val hint: String? = null,
    isSearchField: Boolean = true,
    endIconRes: Int? = null,
    @JvmField var pattern: Regex? = null,
    private val validator: ((String) -> String)? = null,
    private val isRequired: Boolean = false,
    private val inputErrorMsg: String? = null,
    @JvmField var validate: Boolean = true,
    countryCode: String? = default,
) : BaseObservable() {

    /**
     * The Java callers pass every argument and a mask whose bit i asks for the default of
     * argument i.
     */
    constructor(
        default: String?, hint: String?, isSearchField: Boolean, endIconRes: Int?, pattern: Regex?,
        validator: ((String) -> String)?, isRequired: Boolean, inputErrorMsg: String?,
        validate: Boolean, countryCode: String?, mask: Int,
    ) : this(
        if (mask and 1 != 0) null else default,
        if (mask and 2 != 0) null else hint,
        if (mask and 4 != 0) true else isSearchField,
        if (mask and 8 != 0) null else endIconRes,
        if (mask and 16 != 0) null else pattern,
        if (mask and 32 != 0) null else validator,
        if (mask and 64 != 0) false else isRequired,
        if (mask and 128 != 0) null else inputErrorMsg,
        if (mask and 256 != 0) true else validate,
        if (mask and 512 != 0) (if (mask and 1 != 0) null else default) else countryCode,
    )

    @JvmField var text: String? = default
    @JvmField var errorText: String? = null
    @JvmField val endIconId: Int? = endIconRes
    @JvmField val focusable: Boolean = isSearchField
    @JvmField val readOnly: Boolean = false
    @JvmField var countryCode: String? = countryCode

    fun setText(value: String?) {
        text = value
        if (validate) errorText = errorFor(value.orEmpty())
        notifyChange()
    }

    /** A picked country shows its code, which the phone check beside it reads. */
    fun setCountryCode(code: String?) {
        countryCode = code
        setText(code)
    }

    fun clearError() {
        errorText = null
        notifyChange()
    }

    private fun errorFor(value: String): String? {
        if (value.isBlank()) return if (isRequired) "This field is required" else null
        if (pattern?.matches(value) == false) return inputErrorMsg
        return validator?.invoke(value)?.ifEmpty { null }
    }
}
