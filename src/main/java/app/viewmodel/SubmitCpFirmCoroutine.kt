/*
 * Submits the view model's firm form data on the IO dispatcher and stores the returned Resource in
 * the given LiveData.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.repository.updateCpFirmDetails
import com.dalledex.zentevo.dbEntities.CpFirm
import com.dalledex.zentevo.model.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SubmitCpFirmCoroutine(
    private val result: MutableLiveData<Resource<CpFirm>>,
    private val viewModel: CpFirmFormViewModel
) {
    suspend operator fun invoke() {
        val _result = withContext(Dispatchers.IO) {
            // firmName and firmCode must be set before invoke, or the non-null assertions throw.
            updateCpFirmDetails(
                CpFirmFormViewModel.buildCreateRequest(viewModel), viewModel.getApplication(),
                viewModel.firmName!!,
                viewModel.firmCode!!,
                viewModel.cpFirmId,
                viewModel.cpFirmRepository
            )
        }
        // Setting value requires the main thread, so invoke must run in a main-thread coroutine.
        result.value = _result
    }
}
