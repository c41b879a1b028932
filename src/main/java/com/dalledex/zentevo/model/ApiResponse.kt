/*
 * A generic Gson envelope in which the payload may arrive under "response" or "data", and every
 * field defaults to null.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName as b_2

data class ApiResponse<T>(
    @b_2("status")
    var status: String? = null,
    @b_2("message")
    var message: String? = null,
    @b_2("response")
    var response: T? = null,
    @b_2("data")
    var data: T? = null
)
