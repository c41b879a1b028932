/*
 * Feeds the projects for cpId into the projects mediator, reposting each emission.
 */
package app.viewmodel

suspend fun ProjectSelectorViewModel.loadProjects(cpId: Long){
    projects.addSource(settingsRepo.getProjects(getCpProjects(cpId))) { projects.postValue(it) }
}
