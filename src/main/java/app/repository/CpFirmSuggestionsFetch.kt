/*
 * Returns the employee API's firm predictions for a query as an untyped list; a missing client, a
 * null list or any other exception goes to ErrorMapper.mapError.
 */
package app.repository

import app.api.ApiClient
import app.common.ErrorMapper
import com.dalledex.zentevo.model.Resource

suspend fun getSuggestions(query: String): Resource<List<*>> {
    return try {
        val apiClient = ApiClient.instance ?: throw RuntimeException("Need to initialize AppClient first!")
        val response = apiClient.getEmployeeApi().predictFirm(query)
        val suggestions = (response.response as List<*>?)!!
        return Resource.success(suggestions);
    } catch (ex: Exception) {
        ErrorMapper.mapError(ex);
    }
}
