package app.repository

import app.api.ApiClient
import com.dalledex.zentevo.model.MarkEventDonePayload
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun markAsDoneOnServer(payload: MarkEventDonePayload,
                               eventId: String, repository: EventRepository) {
    val json = Gson().toJson(payload)
    val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    // Fails with RuntimeException until ApiClient is initialized.
    val client = ApiClient.instance ?: throw RuntimeException("Need to initialize AppClient first!")
    // Throws NullPointerException when the response is null, so processEventResponse is not
    // called.
    val eventResponse = client.leadApi.markEventAsDone(eventId, requestBody).response!!
    repository.processEventResponse(eventResponse)
}
