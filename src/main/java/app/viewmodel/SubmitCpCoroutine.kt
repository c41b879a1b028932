/*
 * Sends an edit of the channel partner on the IO dispatcher, passing the ETag and Last-Modified
 * values saved by fetchCpDetails. It then sets the resulting Resource on resultLiveData on the
 * main thread. Both values must be non-null when this is called, or the !! throws.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.repository.EditCpDetailsContinuation
import com.dalledex.zentevo.model.CpResponse
import com.dalledex.zentevo.model.EditCpPayload
import com.dalledex.zentevo.model.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChannelPartnerViewModel.submitCp(
    payload: EditCpPayload,
    resultLiveData: MutableLiveData<Resource<CpResponse>>
) {
    val resource = withContext(Dispatchers.IO) {
        @Suppress("UNCHECKED_CAST")
        EditCpDetailsContinuation(
            payload = payload,
            context = getApplication(),
            etag = etag!!,
            lastModified = lastModified!!,
            cpId = cpId,
            callback = repository
        ).invokeSuspend() as Resource<CpResponse>
    }
    // On Main, setValue delivers the result to observers before submitCp returns.
    withContext(Dispatchers.Main) {
        resultLiveData.value = resource
    }
}
