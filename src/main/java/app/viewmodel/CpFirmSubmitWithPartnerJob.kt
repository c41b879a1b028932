/*
 * Creates a firm and assigns it to the view model's channel partner in one repository call on the
 * IO dispatcher. The outcome goes into the caller's LiveData.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.repository.createFirmAndAssignCpSuspend
import com.dalledex.zentevo.dbEntities.ChannelPartner
import com.dalledex.zentevo.dbEntities.CpFirm
import com.dalledex.zentevo.model.CreateCpFirmRequest
import com.dalledex.zentevo.model.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun cpFirmSubmitWithPartnerJob(
    result: MutableLiveData<Resource<CpFirm>>,
    viewModel: CpFirmFormViewModel
) {
    val repo = viewModel.cpFirmRepository
    val app = viewModel.getApplication<Application>()
    // Throws if no channel partner is set, so this must run only after one is chosen.
    val cp: ChannelPartner = viewModel.channelPartner!!
    // Form state and the application are read before the IO switch; only the repository call runs
    // on IO.
    val request: CreateCpFirmRequest = CpFirmFormViewModel.buildCreateRequest(viewModel)
    result.value = withContext(Dispatchers.IO) {
        repo.createFirmAndAssignCpSuspend(
            request,
            app,
            cp
        )
    }
}
