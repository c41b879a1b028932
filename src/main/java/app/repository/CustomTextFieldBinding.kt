package app.repository

import com.dalledex.zentevo.model.ProjectDocument

/**
 * One document row of the project documents screen: the document, whether it is picked for
 * sharing, and its download progress from 0 to 1.
 */
data class CustomTextFieldBinding(
    val document: ProjectDocument,
    val selected: Boolean = false,
    val progress: Double = 0.0
)
