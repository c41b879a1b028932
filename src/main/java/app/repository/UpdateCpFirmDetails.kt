/*
 * Sends an edited firm to the employee API and keeps a local copy of the result. The request is
 * serialized with Gson into a body whose media type comes from a string resource. The caller's
 * If-Match and If-Modified-Since values travel as HTTP precondition headers. It is the firm in the
 * server's response, not the request, that is saved through the repository DAO and returned, so
 * the local row matches what the server sent back.
 */
package app.repository

import android.content.Context
import app.api.ApiClient
import app.common.ErrorMapper
import com.dalledex.zentevo.R
import com.dalledex.zentevo.dbEntities.CpFirm
import com.dalledex.zentevo.model.CpFirmResponse
import com.dalledex.zentevo.model.CreateCpFirmRequest
import com.dalledex.zentevo.model.Resource
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun updateCpFirmDetails(cpFirmRequest: CreateCpFirmRequest, context: Context,
                                ifMatch: String, ifModifiedSince: String, contactId: Long, repository: CpFirmRepository): Resource<CpFirm> {
    return try {
        val json = Gson().toJson(cpFirmRequest)
        val mediaType = context.getString(R.string.request_type).toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)
        val headers = mapOf<String, String>(
                "If-Match" to ifMatch,
                "If-Modified-Since" to ifModifiedSince)
        val apiClient = ApiClient.instance ?: throw RuntimeException("Need to initialize AppClient first!")
        val response = apiClient.getEmployeeApi().updateFirm(contactId, requestBody, headers)
        // A null firm in the response throws and is returned as a mapped error, so repository is
        // never called.
        val output = (response.response as CpFirmResponse?)!!
        val cpFirm = CpFirm(output.id, output.name, output.reraIds,
                output.officeLocations, output.operationalLocalities,
                output.businessTypeIds, output.organisationTypeId, output.gstin)

        repository.dao.saveAll(listOf(cpFirm))

        return Resource.success(cpFirm)
    } catch (ex: Exception) {
        // The explicit type argument makes the mapped error fit the Resource<CpFirm> return type.
        ErrorMapper.mapError<CpFirm>(ex)
    }
}
