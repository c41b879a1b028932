/*
 * Sends an edited partner payload as JSON to the update endpoint for cpId, then stores the
 * returned partner and its firm in the local database. The network call comes first, and the
 * database is touched only once a response body exists. Both rows are written in one Room
 * transaction, firm before partner. Any exception becomes ErrorMapper's result instead of a
 * success Resource.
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
import com.dalledex.zentevo.model.ApiResponse
import com.dalledex.zentevo.model.CpResponse
import com.dalledex.zentevo.model.EditCpPayload
import com.dalledex.zentevo.model.Resource
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class EditCpDetailsContinuation(
    private val payload: EditCpPayload,
    private val context: Context,
    private val etag: String?,
    private val lastModified: String?,
    private val cpId: Long,
    private val callback: CpRepository
) {

    suspend fun invokeSuspend(): Any {
        return try {
            val json = Gson().toJson(payload)
            // If the resource text is not a parseable media type, the body is sent with no content
            // type.
            val mediaType = context.getString(R.string.request_type).toMediaTypeOrNull()
            val body = json.toRequestBody(mediaType)
            // Either value may be null, so the map can carry null entries when no etag or
            // last-modified value was passed in.
            val headerMap = mapOf(
                "If-None-Match" to this.etag,
                "If-Modified-Since" to this.lastModified
            )

            val client = ApiClient.instance ?: throw RuntimeException("Need to initialize AppClient first!")
            val response: ApiResponse<CpResponse> = client.getChannelPartnerApi().updateChannelPartner(
                cpId,
                body,
                headerMap
            )

            // A null inner response throws NullPointerException here, before any database write,
            // and is mapped by the catch.
            val cpDetailResponse: CpResponse = response.response!!

            AppDatabase.getInstance(context).withTransaction {
                val primary = cpDetailResponse.phones.find { it.type == "primary" }
                // Only the first two secondary phones are stored. With three secondaries the third
                // is dropped, and with none both secondary slots are null.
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

                // If no phone is typed primary, the !! below throws inside the transaction, so
                // Room rolls back the firm insert already made above.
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

            Resource.success<CpResponse>(cpDetailResponse)
        } catch (exception: Exception) {
            ErrorMapper.mapError<Any>(exception)
        }
    }


}
