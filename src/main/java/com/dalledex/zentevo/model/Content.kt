package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

/**
 * tags is the only nullable field here; body and title are required.
 */
data class Content(
    val body: String,
    val tags: List<String>?,
    val title: String,
    @SerializedName("message_data") val messageData: MessageData
)
