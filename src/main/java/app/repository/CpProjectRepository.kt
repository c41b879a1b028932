package app.repository

import app.analytics.AnalyticsTracker
import app.common.ErrorMapper
import app.dao.CpProjectDao
import com.dalledex.zentevo.database.AppDatabase
import com.dalledex.zentevo.dbEntities.CpProjectDetails
import com.dalledex.zentevo.model.Resource

class CpProjectRepository private constructor(val cpProjectDao: CpProjectDao) {
    /**
     * Reads AppDatabase.INSTANCE when the repository is first built, so the database must already
     * exist before the first getInstance call.
     */
    private val channelPartnerDao = AppDatabase.instance.cpProjectDao()

    /// Delete CP projects by list of IDs
    /// Gets the CPs associated with the projects, deletes the projects and empty CPs
    suspend fun delete(projectIds: List<Long>): Resource<Any> {
        // On success the caller receives a success holding null, not the deleted IDs.
        val result: Resource<Any> = Resource.success(null)
        return try {
            // 1. Fetch all CP IDs associated with the given project IDs
            val cpIds = selectCpIdsForProjects(projectIds)

            // 2. Delete the given CP projects
            cpProjectDao.deleteCpProjectsByIds(projectIds)

            // 3. Of the CPs above, fetch the ones that still have a project associated with them
            val validCpIds = selectDistinctCpIds(cpIds)

            // For CPs which don't have a project associated with them
            // delete their detailed information
            val oldCpIds = cpIds - validCpIds

            // 4. Delete CP details for the CPs
            channelPartnerDao.deleteCpsByIds(oldCpIds)

            return result
        } catch (ex : Exception){
            // Logged first, so the exception is tracked even though the caller only sees the
            // mapped error.
            AnalyticsTracker.logException(ex)
            ErrorMapper.mapError(ex)
        }
    }

    suspend fun selectProjectsByIds(projectIds: List<Long>) = cpProjectDao.selectProjectsByIds(projectIds)

    suspend fun selectProjectById(projectId: Long) = selectProjectsByIds(listOf(projectId)).firstOrNull()

    suspend fun selectCpIdsForProjects(projectIds: List<Long>): List<Long> {
        return cpProjectDao.selectCpIdsForProjects(projectIds)
    }

    // CP IDs from the given list that still have at least one project
    suspend fun selectDistinctCpIds(cpIds: List<Long>): List<Long> {
        return cpProjectDao.selectDistinctCpIds(cpIds)
    }

    suspend fun selectProjectDetailsByCpId(cpId: Long): List<CpProjectDetails> {
        return cpProjectDao.selectProjectDetailsByCpId(cpId)
    }

    /**
     * The CP's project mappings, less those in the given status (passed by its ordinal).
     */
    suspend fun getMappedProjects(cpId: Long, statusOrdinal: Int): List<CpProjectDetails> {
        return selectProjectDetailsByCpId(cpId).filter { it.cpProject.statusId.ordinal != statusOrdinal }
    }

    /**
     * The CP's mappings to the given projects.
     */
    suspend fun getMappingsFromProjectIds(cpId: Long, projectIds: List<Long?>?): List<CpProjectDetails?> {
        return selectProjectDetailsByCpId(cpId).filter { projectIds.orEmpty().contains(it.project.id) }
    }

    /**
     * Moves the given CP-project mappings to Not Interested, with the reasons and a comment.
     */
    suspend fun markNotInterested(cpProjectIds: List<Long>, projectName: String?, cpNames: List<String>): Resource<*> {
        return MarkNotInterestedCoroutine(cpProjectIds, projectName.orEmpty(), cpNames, this)()
    }

    /**
     * Brings a CP-project mapping back from Not Interested.
     */
    suspend fun recoverCpProject(cpProjectId: Long): Resource<*> {
        return RecoverCpProjectCoroutine(cpProjectId, this)()
    }

    companion object {
        @Volatile
        private var instance: CpProjectRepository? = null;

        /**
         * Only the first call's DAO is used; later calls return the same instance and ignore their
         * argument.
         */
        fun getInstance(cpProjectDao: CpProjectDao): CpProjectRepository {
            return instance ?: synchronized(this) {
                instance ?: CpProjectRepository(cpProjectDao).also{instance = it}
            }
        }
    }

}
