/*
 * Groups a message's title, body, optional name and data, and tags.
 */
package com.dalledex.zentevo.dbEntities

data class Content (
    val title : String,
    val body : String,
    val messageName : String?,
    val messageData : MessageData?,
    val tags : List<String>
)
