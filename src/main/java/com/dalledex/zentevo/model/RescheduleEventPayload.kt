/*
 * Carries an event's start time, reminder setting and device update time, any of which may be
 * null.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName as b_2

data class RescheduleEventPayload(
    @b_2("device_updated_at") val deviceUpdatedAt: String?,
    @b_2("remind_before") val remindBefore: Long?,
    @b_2("start_time") val startTime: String?
)
