package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.repository.CreateFirmAndAssignCpSuspend
import com.dalledex.zentevo.dbEntities.ChannelPartner
import com.dalledex.zentevo.dbEntities.CpFirm
import com.dalledex.zentevo.model.CreateCpFirmRequest
import com.dalledex.zentevo.model.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun cpFirmSubmitWithPartnerJob(
    result: MutableLiveData<Resource<CpFirm>>,
    viewModel: CpFirmViewModel
) {
    val repo = viewModel.cpFirmRepository
    val app = viewModel.getApplication<Application>()
    // Throws before any request is built or sent if no channel partner is set.
    val cp: ChannelPartner = viewModel.channelPartner!!
    val request: CreateCpFirmRequest = viewModel.buildCreateRequest()
    // All inputs are captured before the switch, so the IO block does not read view model state.
    result.value = withContext(Dispatchers.IO) {
        CreateFirmAndAssignCpSuspend(
            request,
            app,
            repo,
            cp
        )
    }
}
