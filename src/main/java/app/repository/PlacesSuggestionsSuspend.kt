/*
 * Fetches place autocomplete predictions for the user's text and wraps them in a Resource,
 * converting any exception through ErrorMapper.
 */
package app.repository

import app.common.ErrorMapper
import com.dalledex.zentevo.model.Prediction
import com.dalledex.zentevo.model.Resource

suspend fun ApiClientProvider.placesSuggestionsSuspend(input: String): Resource<List<Prediction>> {
    return try {
        // The input is trimmed so that surrounding whitespace does not change the query that is
        // sent.
        val predictionProvider = placesApi.autocompletePlaces(input.trim(),
            "(regions)",
            "YOUR_GOOGLE_MAPS_API_KEY",
            "country:IN"
        )
        Resource.success(predictionProvider.predictions)
    } catch (e: Exception) {
        ErrorMapper.mapError(e)
    }
}
