/*
 * Fetches the firm's details on the IO dispatcher, publishes the request status, and on success
 * stores two response header values on the view model. It then starts a separate coroutine in
 * viewModelScope that reloads the firm from the repository, and returns without waiting for that
 * reload.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.repository.fetchCpFirmDetails
import com.dalledex.zentevo.model.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun cpFirmDetailsFetchJob(viewModel: CpFirmFormViewModel) {
    val result = withContext(Dispatchers.IO) {
        fetchCpFirmDetails(
            viewModel.cpFirmId,
            viewModel.getApplication()
        )
    }

    // Set after withContext returns, so the status is written on the caller's dispatcher rather
    // than on IO.
    viewModel.requestStatus.value = result.status
    if (result.status == Resource.Status.SUCCESS) {
        viewModel.firmName = result.data!!.raw().headers["ETag"]
        viewModel.firmCode = result.data.raw().headers["Last-Modified"]
        viewModel.viewModelScope.launch {
            cpFirmDetailsLoadJob(
                viewModel
            )
        }
    }
}
