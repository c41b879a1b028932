/*
 * Maps a JSON object's "domain" key to a mutable string that defaults to empty.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName as b_2

data class TenantConfigResponse(

    @b_2("domain")
    var domain: String = ""
)
