/*
 * Emits as a source the projects whose ids getCpProjects returns for cpId.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import com.dalledex.zentevo.dbEntities.Project

suspend fun LiveDataScope<List<Project>>.getProjectsCoroutine(
    viewModel: CPDedicatedViewModel,
    cpId: Long,
) {
    val result = viewModel.getCpProjects(cpId)
    val projects = viewModel.projectRepository.getProjects(result)
    // The builder then mirrors every later change of the repository's LiveData.
    emitSource(projects)
}
