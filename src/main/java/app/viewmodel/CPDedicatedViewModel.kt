/*
 * Wraps repository singletons built from the application context and turns mapping query results
 * into plain lists of ids. getCpProjects collects the project ids mapped to a cpId.
 * getCpProjectMappingIdList collects the mapping row ids for given project ids. Both are suspend
 * functions, so they must be called from a coroutine.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.repository.CpProjectRepository
import app.repository.CpRepository
import app.repository.ProjectRepository
import app.repository.NoteRepository
import com.dalledex.zentevo.database.AppDatabase
import com.dalledex.zentevo.dbEntities.CpProjectStatus

class CPDedicatedViewModel(
    application: Application
) : AndroidViewModel(application) {
    val cpRepository = CpRepository.getInstance(AppDatabase.getInstance(application).cpProjectDao())
    val noteRepository = NoteRepository.getInstance(application)
    val projectRepository = ProjectRepository.getInstance(application)
    /**
     * Despite its name, this holds a CpProjectRepository built from the attachment DAO, and both
     * mapping queries below go through it.
     */
    val cpProjectDao = CpProjectRepository.getInstance(AppDatabase.getInstance(application).attachmentDao())

    suspend fun getCpProjects(cpId: Long): List<Long> {
        val projectIdList: MutableList<Long> = ArrayList()
        // The status is passed as its ordinal, so reordering CpProjectStatus changes which rows
        // match; no rows gives an empty list.
        for (cpProjectDetailModel in cpProjectDao.getMappedProjects(cpId, CpProjectStatus.NOT_INTERESTED.ordinal)) {
            projectIdList.add(cpProjectDetailModel.project.id)
        }
        return projectIdList
    }

    suspend fun getCpProjectMappingIdList(projectIdList: List<Long?>?, cpId: Long): List<Long> {
        val cpIdList: MutableList<Long> = ArrayList()
        for (cpProjectDetailModel in cpProjectDao.getMappingsFromProjectIds(cpId, projectIdList)) {
            // The !! throws NullPointerException if the query yields a null element.
            cpIdList.add(cpProjectDetailModel!!.cpProject.id)
        }
        return cpIdList
    }
}
