/*
 * Asks the server to recover one project's mapping and copies the returned status and status
 * timestamp onto the local project row, returning an empty success. If the project is not stored
 * locally, nothing is written but success is still returned. An unknown status, an unparsable
 * timestamp, a null body or a missing ApiClient throws, and the result becomes ErrorMapper's
 * Resource.
 */
package app.repository

import app.api.ApiClient
import app.common.ErrorMapper
import com.dalledex.zentevo.dbEntities.CpProjectStatus
import com.dalledex.zentevo.model.Resource
import com.google.gson.internal.bind.util.ISO8601Utils
import java.text.ParsePosition

class RecoverCpProjectCoroutine(
    private val cpProjectId: Long,
    private val repository: CpProjectRepository
) {


    suspend operator fun invoke(): Resource<*> = try {

        val apiClient = ApiClient.instance
            ?: throw RuntimeException("Need to initialize AppClient first!")
        val cpProjectStatusResponse = apiClient
            .getLeadApi()
            .recoverAgentProjectMapping(cpProjectId)

        val response = cpProjectStatusResponse.response!!

        repository.selectProjectById(cpProjectId)?.let {
            val projectStatus = CpProjectStatus.values()
                .find { projectStatus ->
                    projectStatus.status == response.status
                }!!

            val statusUpdatedAt =
                ISO8601Utils.parse(response.statusUpdatedAt, ParsePosition(0))!!
            // Reasons and comment keep their stored values, and only the status fields change.
            val updatedSourcedProject = it.copy(
                statusId = projectStatus,
                statusUpdatedAt = statusUpdatedAt
            )

            repository.cpProjectDao.update(updatedSourcedProject)

        }

        Resource.success(null)
    } catch (e: Exception) {
        ErrorMapper.mapError<Any>(e)
    }

}
