package app.repository

import android.content.Context
import app.dao.ProjectDaoBase
import com.dalledex.zentevo.database.AppDatabase
import com.dalledex.zentevo.dbEntities.Project

/**
 * The agent's projects, as stored at sign-in and by the CP sync.
 */
class ProjectRepository private constructor(context: Context) {

    val projectDao: ProjectDaoBase = AppDatabase.getInstance(context).officeLocationDao()

    suspend fun insertAll(projects: List<Project>) = projectDao.insertAll(projects)

    suspend fun saveProjects(projects: List<Project>) = projectDao.upsertAll(projects)

    companion object {
        @Volatile
        private var INSTANCE: ProjectRepository? = null

        fun getInstance(context: Context): ProjectRepository {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: ProjectRepository(context).also { INSTANCE = it }
            }
        }
    }
}
