/*
 * Looks up a project's details by id through the repository's project DAO.
 */
package app.repository

suspend fun ProjectRepository.ProjectByIdCoroutine(
    projectRepository: ProjectRepository,
    projectId: Long
) = projectRepository.projectDao.getProjectDetailsById(projectId)
