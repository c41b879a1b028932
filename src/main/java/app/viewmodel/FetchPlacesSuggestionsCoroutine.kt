/*
 * Fetches place suggestions for the query on the IO dispatcher and publishes them to
 * placesSuggestions.
 */
package app.viewmodel

import app.repository.placesSuggestionsSuspend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FetchPlacesSuggestionsCoroutine(
    private val viewModel: PredictionViewModel,
    private val query: String
) {
    suspend operator fun invoke() {
        // postValue lets the result be published from any calling thread.
        viewModel.placesSuggestions.postValue(
            withContext(Dispatchers.IO) { viewModel.repository.placesSuggestionsSuspend(query) })

    }
}
