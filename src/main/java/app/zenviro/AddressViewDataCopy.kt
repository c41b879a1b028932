package app.zenviro

import app.repository.AddressViewData

/**
 * The location entry with some values replaced, for the documents screen's Kotlin callers (the Java
 * class only has the static form).
 */
fun AddressViewData.copy(
    address: String? = this.address,
    gmapsUrl: String? = this.gmapsUrl,
    selected: Boolean = this.selected
) = AddressViewData(address, gmapsUrl, selected)
