/*
 * Sends a reschedule request for one event as a JSON body and passes the unwrapped server response
 * to processEventResponse.
 */
package app.repository

import com.dalledex.zentevo.model.RescheduleEventPayload
import app.api.ApiClient
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun EventRepository.rescheduleEventSuspend(payload: RescheduleEventPayload, eventId: String) {
    val jsonString = Gson().toJson(payload)
    val requestBody = jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

    // There is no try/catch here, so this exception and any network failure propagate to the
    // caller.
    val apiClient = ApiClient.instance ?: throw RuntimeException("Need to initialize AppClient first!")
    val apiResponse = apiClient.leadApi.updateEvent(eventId, requestBody)
    // A missing response payload throws a NullPointerException here, before processEventResponse
    // runs.
    processEventResponse(apiResponse.response!!)
}
