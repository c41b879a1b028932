/*
 * Creates a channel partner from the given payload. The repository call runs on the IO dispatcher,
 * and the result is then published to the supplied LiveData.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.repository.createCpCoroutine
import com.dalledex.zentevo.model.CpResponse
import com.dalledex.zentevo.model.CreateCpPayload
import com.dalledex.zentevo.model.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChannelPartnerSubmitJob(
    private val viewModel: ChannelPartnerViewModel,
    private val payload: CreateCpPayload,
    private val resultLiveData: MutableLiveData<Resource<CpResponse>>
) {

    suspend operator fun invoke() {
        val context = viewModel.getApplication<Application>()
        val result = withContext(Dispatchers.IO) {
            createCpCoroutine(viewModel.repository, payload, context)
        }
        // LiveData.value may only be set on the main thread, so the result is switched back to
        // Main before it is assigned.
        withContext(Dispatchers.Main) {
            resultLiveData.value = result
        }
    }
}
