/*
 * Holds phone, country id and otp as mutable fields, all null until set.
 */
package com.dalledex.zentevo.model

data class OtpRequestModel(
    var phone: String? = null,
    var country_id: Int? = null,
    var otp: String? = null
)
