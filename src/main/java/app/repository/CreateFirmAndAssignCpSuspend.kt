/*
 * Creates a firm on the server and links an existing channel partner to it. The partner's id is
 * written into the request first, then the request is posted as JSON to the create-and-assign
 * endpoint. The returned firm is saved through the repository dao. The partner's firmId is then
 * updated inside a Room transaction. Any exception becomes an error Resource through ErrorMapper.
 */
package app.repository

import android.content.Context
import androidx.room.withTransaction
import app.api.ApiClient
import app.common.ErrorMapper
import com.dalledex.zentevo.R
import com.dalledex.zentevo.database.AppDatabase
import com.dalledex.zentevo.dbEntities.ChannelPartner
import com.dalledex.zentevo.dbEntities.CpFirm
import com.dalledex.zentevo.model.CreateCpFirmRequest
import com.dalledex.zentevo.model.Resource
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun CpFirmRepository.createFirmAndAssignCpSuspend(request: CreateCpFirmRequest, context: Context, channelPartner: ChannelPartner): Resource<CpFirm> {
    return try {
        // This mutates the caller's request object, and it must run before serialization so that
        // cpId is included in the JSON body.
        request.cpId = channelPartner.id
        val jsonString = Gson().toJson(request)
        // The media type comes from a string resource, which is why a Context is required.
        val requestBody = jsonString.toRequestBody(context.getString(R.string.request_type).toMediaTypeOrNull())
        val apiClient = ApiClient.instance ?: throw RuntimeException("Need to initialize AppClient first!")
        val cpFirmResponse = apiClient.employeeApi.createFirmAndAssign(requestBody).response!!
        val cpFirm = CpFirm(
            id = cpFirmResponse.id,
            name = cpFirmResponse.name,
            reraIds = cpFirmResponse.reraIds,
            orgTypeId = cpFirmResponse.organisationTypeId,
            operationalLocalities = cpFirmResponse.operationalLocalities,
            officeLocations = cpFirmResponse.officeLocations,
            businessTypeIds = cpFirmResponse.businessTypeIds,
            gstin = cpFirmResponse.gstin
        )
        // The firm is saved outside the transaction below. A failure in the partner update
        // therefore leaves the saved firm in place.
        dao.saveAll(listOf(cpFirm))
        AppDatabase.instance.withTransaction {
            val channelPartnerDao = AppDatabase.instance.cpProjectDao()
            // This mutates the caller's ChannelPartner, so the caller also sees the new firmId.
            channelPartner.firmId = cpFirmResponse.id
            channelPartnerDao.update(channelPartner)
        }
        Resource.success(cpFirm)
    } catch (e: Exception) {
        // Exceptions from the network call, serialization and both database writes all end up
        // here.
        ErrorMapper.mapError(e)
    }
}
