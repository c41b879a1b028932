package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

/**
 * title and body are mutable and non-null; data defaults to null.
 */
data class RemoteMessageNotification(
    @SerializedName("title") var title: String,
    @SerializedName("body") var body: String,
    @SerializedName("data") var data: Any? = null
)
