package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

/**
 * All three properties are nullable, so each may be absent.
 */
data class RescheduleEventPayload(
    @SerializedName("device_updated_at") val deviceUpdatedAt: String?,
    @SerializedName("remind_before") val remindBefore: Long?,
    @SerializedName("start_time") val startTime: String?
)
