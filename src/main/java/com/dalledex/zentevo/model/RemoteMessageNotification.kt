/*
 * A notification's title and body, plus an optional data payload of any type.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName as b_2

data class RemoteMessageNotification(
    @b_2("title") var title: String,
    @b_2("body") var body: String,
    @b_2("data") var data: Any? = null
)
