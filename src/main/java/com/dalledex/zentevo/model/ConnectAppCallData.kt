/*
 * Models one call record read through Gson and derives a direction and a status string from its
 * call type id. The direction compares the absolute id with incomingCallTypes, while the status
 * matches the raw id and falls back to duration.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName as b_2

data class ConnectAppCallData(
    @b_2("duration") var duration: Int = 0,
    @b_2("startTime") var startTime: Double = 0.0,
    @b_2("callTypeId") var callTypeId: Int = 0,
    @b_2("phone") var phone: String
) {

    val action: CallAction
        get() = if (Math.abs(callTypeId) in ConnectAppCallData.incomingCallTypes) {
            CallAction.INCOMING
        } else {
            CallAction.OUTGOING
        }

    val status: String
        get() = when (callTypeId) {
            1, 2 -> "completed"
            3 -> "missed"
            4 -> "voicemail"
            5 -> "rejected"
            6 -> "blocked"
            7 -> "answered_externally"
            else -> if (duration <= 0) "failed" else "completed"
        }

    companion object {

        val incomingCallTypes = listOf(1, 3, 4, 5, 6, 7)
    }
}
