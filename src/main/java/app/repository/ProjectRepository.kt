package app.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.room.RoomSQLiteQuery
import app.dao.ProjectDaoBase
import app.dao.ProjectDaoImpl
import app.dao.ProjectDetailsReleasingLoader
import com.dalledex.zentevo.database.AppDatabase
import com.dalledex.zentevo.dbEntities.Project

/**
 * The agent's projects, as stored at sign-in and by the CP sync.
 */
class ProjectRepository private constructor(context: Context) {

    val projectDao: ProjectDaoBase = AppDatabase.getInstance(context).officeLocationDao()

    suspend fun insertAll(projects: List<Project>) = projectDao.insertAll(projects)

    suspend fun saveProjects(projects: List<Project>) = projectDao.upsertAll(projects)

    /**
     * Every stored project, read again whenever the projects table changes.
     */
    fun getProjects(): LiveData<List<Project>> = observe(RoomSQLiteQuery.acquire("SELECT id FROM projects ORDER BY id", 0))

    /**
     * The stored projects among the given ids, read again whenever the projects table changes.
     */
    fun getProjects(ids: List<Long>): LiveData<List<Project>> {
        val query = RoomSQLiteQuery.acquire(
            "SELECT id FROM projects WHERE id IN (" + ids.joinToString(",") { "?" } + ") ORDER BY id", ids.size
        )
        ids.forEachIndexed { index, id -> query.bindLong(index + 1, id) }
        return observe(query)
    }

    private fun observe(idsQuery: RoomSQLiteQuery): LiveData<List<Project>> {
        val dao = projectDao as ProjectDaoImpl
        return dao.database.invalidationTracker.createLiveData(arrayOf("projects"), false) {
            val ids = dao.database.query(idsQuery).use { c -> generateSequence { if (c.moveToNext()) c.getLong(0) else null }.toList() }
            ids.mapNotNull { id ->
                val query = RoomSQLiteQuery.acquire("SELECT * FROM projects WHERE id = ? LIMIT 1", 1)
                query.bindLong(1, id)
                ProjectDetailsReleasingLoader(dao, query).call()
            }
        }
    }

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
