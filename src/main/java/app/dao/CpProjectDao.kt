package app.dao

import com.dalledex.zentevo.dbEntities.CpProject
import com.dalledex.zentevo.dbEntities.CpProjectDetails

/**
 * BaseDao<CpProject> plus the project-mapping queries that CpProjectRepository uses.
 */
abstract class CpProjectDao : BaseDao<CpProject>() {

    abstract suspend fun insertAll(cpProjects: List<@JvmWildcard CpProject>): List<Long>

    abstract suspend fun selectProjectsByIds(projectIds: List<Long>): List<CpProject>

    abstract suspend fun selectCpIdsForProjects(projectIds: List<Long>): List<Long>

    abstract suspend fun selectDistinctCpIds(cpIds: List<Long>): List<Long>

    abstract suspend fun selectProjectDetailsByCpId(cpId: Long): List<CpProjectDetails>

    abstract suspend fun deleteCpProjectsByIds(ids: List<Long>)
}
