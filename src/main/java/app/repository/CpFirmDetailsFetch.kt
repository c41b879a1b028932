/*
 * Fetches a firm for a contact ID from the employee API and copies it into a CpFirm row. The row
 * is stored through the sync DAO inside a Room transaction. The raw Retrofit response is then
 * returned wrapped as a success. Any exception along the way goes to ErrorMapper.mapError instead.
 */
package app.repository

import android.content.Context
import androidx.room.withTransaction
import app.api.ApiClient
import app.common.ErrorMapper
import com.dalledex.zentevo.database.AppDatabase
import com.dalledex.zentevo.dbEntities.CpFirm
import com.dalledex.zentevo.model.ApiResponse
import com.dalledex.zentevo.model.CpFirmResponse
import com.dalledex.zentevo.model.Resource
import retrofit2.Response

suspend fun fetchCpFirmDetails(contactId: Long, context: Context): Resource<Response<ApiResponse<CpFirmResponse>>> {
    return try {
        val apiClient = ApiClient.instance ?: throw RuntimeException("Need to initialize AppClient first!")
        val response = apiClient.getEmployeeApi().getFirm(contactId)
        // A null body here, or a null firm on the next line, throws before anything is written to
        // the database.
        val body = response.body()!!
        val firmResponse = (body.response as CpFirmResponse?)!!
        val cpFirm = CpFirm(firmResponse.id, firmResponse.name, firmResponse.reraIds,
                firmResponse.officeLocations, firmResponse.operationalLocalities,
                firmResponse.businessTypeIds, firmResponse.organisationTypeId, firmResponse.gstin)

        // withTransaction suspends until the insert commits, so success is returned only after the
        // row is stored.
        AppDatabase.getInstance(context).withTransaction {
            AppDatabase.getInstance(context).syncDao().insert(cpFirm)
        }

        return Resource.success<Response<ApiResponse<CpFirmResponse>>>(response)
    } catch (ex: Exception) {
        ErrorMapper.mapError(ex)
    }
}
