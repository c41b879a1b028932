/*
 * Gson payload with a required device_updated_at string, a nullable start_time and
 * CreateEventPayload.Note, and a Location that may be omitted and then defaults to null.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

data class MarkEventDonePayload constructor(
    @SerializedName("device_updated_at")
    val deviceUpdatedAt: String,
    @SerializedName("start_time")
    val startTime: String?,
    @SerializedName("note")
    val note: CreateEventPayload.Note?,
    @SerializedName("location")
    val location: Location? = null
)
