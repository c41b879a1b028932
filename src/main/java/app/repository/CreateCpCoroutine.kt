/*
 * Serializes a channel-partner payload to JSON, posts it to the create-or-update endpoint, then
 * saves the returned firm and partner locally in one Room transaction, and returns the response as
 * a success Resource. Any Exception inside the try block is mapped to an error Resource by
 * ErrorMapper. That covers an uninitialized client, a null response, a missing primary phone and a
 * failed insert.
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
import com.dalledex.zentevo.model.CpResponse
import com.dalledex.zentevo.model.CreateCpPayload
import com.dalledex.zentevo.model.Resource
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun createCpCoroutine(
    repository: CpRepository,
    payload: CreateCpPayload,
    context: Context
): Resource<CpResponse> {
    val json = Gson().toJson(payload)
    // This runs before the try, so a Gson or resource failure here reaches the caller unmapped. If
    // the resource string cannot be parsed as a media type, toMediaTypeOrNull gives null.
    val body = json.toRequestBody(context.getString(R.string.request_type).toMediaTypeOrNull())
    return try {
        val api = ApiClient.instance
            ?: throw RuntimeException("Need to initialize AppClient first!")
        // The !! turns a null response field into a NullPointerException, which the catch maps
        // like any other error.
        val cpResponse = api.employeeApi.createOrUpdateChannelPartner(body).response!!
        // Inside the transaction, the firm row is written before the partner that points to it
        // through firmId. If either insert throws, both are rolled back, even though the server
        // has already accepted the change.
        AppDatabase.getInstance(context).withTransaction {
            val firmEntity = cpResponse.firm.run {
                CpFirm(id, name, reraIds, officeLocations, operationalLocalities, businessTypeIds, organisationTypeId, gstin)
            }
            AppDatabase.getInstance(context).syncDao().insert(firmEntity)
            // The first primary phone is used, and the first two secondary phones are kept. For
            // phones [secondary A, primary P, secondary B, secondary C], this gives primary P,
            // alternate1 A and alternate2 B, and C is dropped. With no primary phone, the !! below
            // throws and the firm insert is rolled back.
            val mobileInfo = cpResponse.phones.firstOrNull { it.type == "primary" }
            val alternateNumbers = cpResponse.phones.filter { it.type == "secondary" }
            val alternate1 = alternateNumbers.firstOrNull()
            val alternate2 = alternateNumbers.getOrNull(1)

            val cp = ChannelPartner(
                id = cpResponse.id,
                name = cpResponse.name,
                email = cpResponse.email,
                primaryPhone = mobileInfo!!.number,
                primaryPhoneCountryId = mobileInfo.countryId,
                alternatePhone1 = alternate1?.number,
                alternatePhone1countryId = alternate1?.countryId,
                alternatePhone2 = alternate2?.number,
                alternatePhone2countryId = alternate2?.countryId,
                operationalLocalities = cpResponse.operationalLocalities,
                firmId = cpResponse.firm.id
            )
            repository.cpDao.insert(cp)
        }
        Resource.success(cpResponse)
    } catch (e: Exception) {
        ErrorMapper.mapError(e)
    }
}
