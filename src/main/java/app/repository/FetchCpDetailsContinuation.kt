/*
 * Fetches one channel partner by cpId and refreshes its firm and partner rows in the local
 * database inside a single Room transaction, using the same phone mapping as the edit flow. Unlike
 * the edit flow, the success Resource wraps the raw HTTP response. Any exception, including a
 * missing client, body or primary phone, is passed to ErrorMapper.
 */
package app.repository

import android.content.Context
import androidx.room.withTransaction
import app.api.ApiClient
import app.common.ErrorMapper
import com.dalledex.zentevo.database.AppDatabase
import com.dalledex.zentevo.dbEntities.ChannelPartner
import com.dalledex.zentevo.dbEntities.CpFirm
import com.dalledex.zentevo.model.ApiResponse
import com.dalledex.zentevo.model.CpResponse
import com.dalledex.zentevo.model.Resource

class FetchCpDetailsContinuation(
    private val cpId: Long,
    private val context: Context,
    private val callback: CpRepository
) {

    suspend fun invokeSuspend(): Any = try {
        // This throw is inside the try, so an uninitialised client ends up as ErrorMapper's result
        // rather than escaping to the caller.
        val client = ApiClient.instance ?: throw RuntimeException("Need to initialize AppClient first!")
        val response = client.getChannelPartnerApi().getChannelPartner(cpId)
        // A null body() or a null inner response throws here, before the transaction starts, so
        // nothing local changes.
        val apiResponse: ApiResponse<CpResponse> = response.body()!!
        val cpDetailResponse: CpResponse = apiResponse.response!!

        AppDatabase.getInstance(context).withTransaction {
            // A missing primary phone fails at the !! below and rolls back the firm insert;
            // secondaries beyond the second are ignored.
            val primary = cpDetailResponse.phones.find { it.type == "primary" }
            val secondary = cpDetailResponse.phones.filter { it.type == "secondary" }

            AppDatabase.getInstance(context).syncDao().insert(
                CpFirm(
                    cpDetailResponse.firm.id,
                    cpDetailResponse.firm.name,
                    cpDetailResponse.firm.reraIds,
                    cpDetailResponse.firm.officeLocations,
                    cpDetailResponse.firm.operationalLocalities,
                    cpDetailResponse.firm.businessTypeIds,
                    cpDetailResponse.firm.organisationTypeId,
                    cpDetailResponse.firm.gstin
                )
            )

            callback.cpDao
                .insertOrUpdate(
                    ChannelPartner(
                        cpDetailResponse.id,
                        cpDetailResponse.name,
                        cpDetailResponse.email,
                        primary!!.number,
                        primary.countryId,
                        secondary.getOrNull(0)?.number,
                        secondary.getOrNull(0)?.countryId,
                        secondary.getOrNull(1)?.number,
                        secondary.getOrNull(1)?.countryId,
                        cpDetailResponse.operationalLocalities,
                        cpDetailResponse.firm.id
                    )
                )

        }

        // The whole HTTP response is handed on, not just its body
        Resource.success(response)
    } catch (exception: Exception) {
        ErrorMapper.mapError<Any>(exception)
    }


}
