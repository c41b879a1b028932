/*
 * Three nullable strings; only actionText needs a mapping because its JSON key is action_text.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

data class MessageData(
        val icon: String?,

        @SerializedName("action_text")
        val actionText: String?,

        val path: String?
)
