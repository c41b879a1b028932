/*
 * Gson-mapped content with body, title, optional tags and required message data.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName as b_2

data class Content(
    val body: String,
    val tags: List<String>?,
    val title: String,
    @b_2("message_data") val messageData: MessageData
)
