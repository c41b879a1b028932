package app.analytics

import com.dalledex.zentevo.model.AssignmentDetails

/**
 * One assignment in the "mandates" analytics property: its name.
 */
object AssignmentFormatter : (AssignmentDetails) -> CharSequence {
    override fun invoke(assignment: AssignmentDetails): CharSequence = assignment.name
}
