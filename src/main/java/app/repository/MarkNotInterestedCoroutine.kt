/*
 * Marks a set of projects as not interested on the server and mirrors the server's answer into the
 * local project table. A JSON body is built from the ids, comment, reason ids and the
 * NOT_INTERESTED status, sent through the lead API, and the returned mappings are matched by id to
 * locally stored projects. Each match gets its status, timestamp, reasons and comment updated in
 * the DAO. A local project with no matching mapping is reported to Bugsnag with the whole response
 * attached. Any exception ends the loop and is mapped by ErrorMapper.
 */
package app.repository

import app.api.ApiClient
import app.common.ErrorMapper
import com.dalledex.zentevo.dbEntities.CpProjectStatus
import com.dalledex.zentevo.model.AgentCpProjectMapping
import com.dalledex.zentevo.model.CpProjectStatusPayload
import com.dalledex.zentevo.model.Resource
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Event
import com.bugsnag.android.OnErrorCallback
import com.google.gson.Gson
import com.google.gson.internal.bind.util.ISO8601Utils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.text.ParsePosition

class MarkNotInterestedCoroutine(
    private val projectIds: List<Long>,
    private val comment: String,
    private val reasonIds: List<String>,
    private val repository: CpProjectRepository
) {

    suspend operator fun invoke(): Resource<*> = try {

        val changeCpProjectStatusPayload = CpProjectStatusPayload(
            projectIds,
            comment,
            reasonIds,
            CpProjectStatus.NOT_INTERESTED.status
        )

        val payload = Gson().toJson(changeCpProjectStatusPayload).run {
            return@run toRequestBody(contentType = "application/json; charset=utf-8".toMediaTypeOrNull())
        }

        val apiClient = ApiClient.instance
            ?: throw RuntimeException("Need to initialize AppClient first!")
        val cpProjectStatusResponse = apiClient
            .getLeadApi()
            .updateAgentProjectMappings(payload)

        val response = cpProjectStatusResponse.response!!

        // Only projects already stored locally are updated, and ids the server returns without a
        // local row are ignored.
        val projectsToBeUpdated = repository.selectProjectsByIds(projectIds)

        for (projectToBeUpdated in projectsToBeUpdated) {

            val updatedValues = response.find {
                it.id == projectToBeUpdated.id
            }

            updatedValues?.let {

                // A status string unknown to CpProjectStatus throws on the !! and stops the
                // remaining updates, while rows updated earlier in the loop stay written.
                val projectStatus = CpProjectStatus.values()
                    .find { projectStatus ->
                        projectStatus.status == it.status
                    }!!

                val statusUpdatedAt = ISO8601Utils.parse(it.statusUpdatedAt, ParsePosition(0))!!

                val updatedSourcedProject = projectToBeUpdated.copy(
                    statusId = projectStatus,
                    statusUpdatedAt = statusUpdatedAt,
                    reasonIds = it.reasonIds.filterNotNull(),
                    comment = it.comment
                )

                repository.cpProjectDao.update(updatedSourcedProject)
            } ?: run {
                Bugsnag.notify(Exception("Error in response - move to not interested API"),
                    MarkProjectErrorCallback(response))
            }
        }
        Resource.success(null)
    } catch (e: Exception) {
        ErrorMapper.mapError<Any>(e)
    }

    class MarkProjectErrorCallback(private val response: List<AgentCpProjectMapping>) :
        OnErrorCallback {
        /**
         * Returning true lets Bugsnag send the event, which carries the response list under the
         * meta section.
         */
        override fun onError(event: Event): Boolean {
            val reqResponse = mapOf("response" to response)

            event.addMetadata("meta", reqResponse)
            return true
        }
    }
}
