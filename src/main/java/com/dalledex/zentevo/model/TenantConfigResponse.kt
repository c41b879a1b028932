package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

/**
 * domain is a var with a default, so an instance can be built without arguments.
 */
data class TenantConfigResponse(

    @SerializedName("domain")
    var domain: String = ""
)
