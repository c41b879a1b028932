/*
 * Asks the view model's detailsDao to recover the given project on an IO thread and posts the
 * Resource it returns to the owner LiveData.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalledex.zentevo.model.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecoverCpProjectRunner(
    private val owner: MutableLiveData<Resource<*>>,
    private val viewModel: CpDetailsViewModel,
    private val projectId: Long
) {
    suspend fun run() {
        val cpRepository = viewModel.detailsDao
        owner.postValue(withContext(Dispatchers.IO) { cpRepository.recoverCpProject(projectId) })
    }
}
