/*
 * Loads metadata from the meta API, saves it as JSON under META_DATA in PrefsStore and in
 * AppSession.metadata, and returns an empty success, while any exception becomes ErrorMapper's
 * Resource.
 */
package app.repository

import android.content.Context
import app.api.ApiClient
import app.common.AppSession
import app.common.ErrorMapper
import app.common.PrefsStore
import com.dalledex.zentevo.model.Resource
import com.google.gson.Gson

class FetchMetadataCoroutine(private val context: Context) {

    suspend operator fun invoke(): Resource<*> = try {
        val apiClient = ApiClient.instance
            ?: throw RuntimeException("Need to initialize AppClient first!")
        // A null response body throws on the !! and is mapped in the catch, so neither store is
        // touched.
        val metadataResponse = apiClient.getMetaApi()
            .getMetadata()
            .response!!

        PrefsStore.getInstance(context)
            .putString("META_DATA", Gson().toJson(metadataResponse))
        AppSession.metadata = metadataResponse
        Resource.success(null)
    } catch (e: Exception) {
        ErrorMapper.mapError<Any>(e)
    }
}
