/*
 * Sends a cancellation for one event to the server as a JSON body, then hands the returned event
 * to processEventResponse.
 */
package app.repository

import app.api.ApiClient
import com.dalledex.zentevo.model.CancelEventPayload
import com.dalledex.zentevo.model.EventResponse
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun EventRepository.CancelEventOnServerCoroutine(
    cancelEventPayload: CancelEventPayload,
    eventId: String
) {
    val payloadString = Gson().toJson(cancelEventPayload)
    val requestBody = payloadString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    // Fails with RuntimeException when the client singleton has not been set up.
    val api = ApiClient.getInstance() ?: throw RuntimeException("Need to initialize AppClient first!")
    val eventResponse: EventResponse? =
        api.leadApi.cancelEvent(eventId, requestBody).response
    // A null response throws NullPointerException here, so processEventResponse is never called.
    processEventResponse(eventResponse!!)
}
