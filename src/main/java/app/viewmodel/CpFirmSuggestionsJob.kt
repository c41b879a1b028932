/*
 * Fetches firm-name suggestions for a query on the IO dispatcher and stores the returned Resource
 * in the given LiveData.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.repository.getSuggestions
import com.dalledex.zentevo.model.CpFirmPredictResponse
import com.dalledex.zentevo.model.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CpFirmSuggestionsJob(
    private val suggestionsLiveData: MutableLiveData<Resource<List<CpFirmPredictResponse>>>,
    private val viewModel: CpFirmSearchViewModel,
    private val query: String
) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            getSuggestions(query) as Resource<List<CpFirmPredictResponse>>
        }

        // The value is set without switching to Main, so invoke must run in a main-thread
        // coroutine or setValue throws.
        suggestionsLiveData.value = result
    }
}
