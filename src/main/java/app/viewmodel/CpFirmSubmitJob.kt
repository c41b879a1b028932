/*
 * Builds a create request from the view model's form state and sends it on the IO dispatcher. It
 * then publishes the returned Resource into the caller's LiveData.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.repository.createCpFirmSuspend
import com.dalledex.zentevo.dbEntities.CpFirm
import com.dalledex.zentevo.model.CreateCpFirmRequest
import com.dalledex.zentevo.model.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun cpFirmSubmitJob(result: MutableLiveData<Resource<CpFirm>>, viewModel: CpFirmFormViewModel) {
    val repo = viewModel.cpFirmRepository
    // The request is built before the switch to IO, so the form state is read on the caller's
    // thread.
    val request: CreateCpFirmRequest = CpFirmFormViewModel.buildCreateRequest(viewModel)
    // Assigning value on MutableLiveData needs the main thread, so callers must run this on Main.
    result.value = withContext(Dispatchers.IO) {
        repo.createCpFirmSuspend(
            request
        )
    }
}
