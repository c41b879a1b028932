/*
 * Login request fields: phone and country_id default to null, and via_call defaults to false.
 */
package com.dalledex.zentevo.model

data class LoginRequestModel(
        var phone: String? = null,
        var country_id: Int? = null,
        var via_call: Boolean = false) {
}
