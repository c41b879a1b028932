/*
 * Marks the selected channel-partner projects as not interested on an IO thread and stores the
 * repository's Resource in the holder.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalledex.zentevo.model.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MarkNotInterestedRunner(
    private val holder: MutableLiveData<Resource<*>?>,
    private val viewModel: CpProjectListViewModel
) {
    suspend fun run() {
        val cpNames = viewModel.cpNames.value
        val response = cpNames?.let {
            withContext(Dispatchers.IO) {
                viewModel.repository.markNotInterested(
                    cpProjectIds = viewModel.cpProjectIds,
                    projectName = viewModel.searchText.value,
                    cpNames = it
                )
            }
        }
        // When cpNames is null, no request is made and the holder is set to null, so observers
        // must handle a null Resource.
        holder.value = response
    }
}
