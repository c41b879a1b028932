package app.repository

import com.dalledex.zentevo.model.ProjectInfo

/**
 * The project documents screen's content: the loaded project and its documents grouped by category.
 */
data class ZenviRoUiState(
    val projectInfo: ProjectInfo,
    val groupedDocuments: List<GroupedDocuments>
)
