/*
 * Creates a channel-partner firm on the server and caches the result locally. The request is
 * serialized to JSON and posted through the shared ApiClient's employee API. The returned fields
 * are copied into a CpFirm entity and inserted through the repository's dao. Any failure along the
 * way is returned as a mapped error Resource instead of being thrown.
 */
package app.repository

import app.api.ApiClient
import app.common.ErrorMapper
import com.dalledex.zentevo.dbEntities.CpFirm
import com.dalledex.zentevo.model.CreateCpFirmRequest
import com.dalledex.zentevo.model.Resource
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun CpFirmRepository.createCpFirmSuspend(request: CreateCpFirmRequest): Resource<CpFirm> {
    return try {
        val jsonString = Gson().toJson(request)
        val requestBody = jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // If the ApiClient singleton has not been set up, this throws, and the catch below turns
        // it into an error Resource.
        val apiClient = ApiClient.instance ?: throw RuntimeException("Need to initialize AppClient first!")
        // An absent response payload makes the non-null assertion throw, which also lands in the
        // catch.
        val response = apiClient.employeeApi.createFirm(requestBody).response!!
        val cpFirm = CpFirm(
            id = response.id,
            name = response.name,
            reraIds = response.reraIds,
            orgTypeId = response.organisationTypeId,
            operationalLocalities = response.operationalLocalities,
            officeLocations = response.officeLocations,
            businessTypeIds = response.businessTypeIds,
            gstin = response.gstin
        )
        // Insert created firm into local database
        dao.insert(cpFirm)

        // Success is reported only after the local insert has completed.
        Resource.success(cpFirm)
    } catch (e: Exception) {
        ErrorMapper.mapError(e)
    }
}
