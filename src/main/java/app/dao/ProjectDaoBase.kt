package app.dao

import com.dalledex.zentevo.dbEntities.Project

/**
 * Binds BaseDao to Project and adds the lookup and clean-up that ProjectRepository uses.
 */
abstract class ProjectDaoBase : BaseDao<Project>() {

    abstract suspend fun insertAll(projects: List<@JvmWildcard Project>): List<Long>

    abstract suspend fun getProjectDetailsById(projectId: Long): Project?

    abstract suspend fun deleteAllProjectsNotIn(ids: List<Long>)
}
