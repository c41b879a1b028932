/*
 * Keeps a project-list LiveData and the project repository, and finds which projects a channel
 * partner is linked to by reading project details from the channel-partner-project repository.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import app.repository.CpProjectRepository
import app.repository.ProjectRepository
import com.dalledex.zentevo.database.AppDatabase
import com.dalledex.zentevo.dbEntities.Project

class ProjectSelectorViewModel(application: Application) : AndroidViewModel(application) {
    private val loader = CpProjectRepository.getInstance(AppDatabase.getInstance(application).attachmentDao())
    val settingsRepo: ProjectRepository
    val projects: MediatorLiveData<List<Project>>

    init {
        // projects starts empty, and nothing in this class adds a source or a value to it.
        projects = MediatorLiveData()
        settingsRepo = ProjectRepository.getInstance(application)
    }

    // Ids of all projects linked to the given channel partner
    suspend fun getCpProjects(cpId: Long): ArrayList<Long> {
        // Each call builds a new list in the loader's order, and repeated ids are kept.
        return ArrayList<Long>().apply {
            loader.selectProjectDetailsByCpId(cpId).forEach {
                add(it.project.id)
            }
        }
    }
}
