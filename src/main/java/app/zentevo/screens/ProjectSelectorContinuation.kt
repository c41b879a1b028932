/*
 * Maps the chosen project ids to mapping ids for navArgs.cpId and navigates to the not-interested
 * screen with them as the long array "cpProjectIds". It must be called from a coroutine.
 */
package app.zentevo.screens

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.dalledex.zentevo.R
import com.dalledex.zentevo.fragments.CPDedicatedFragment

suspend fun CPDedicatedFragment.selectProjects(projects: List<Long>) {
    val cpProjectIds: List<Long> =
        projects.let { cpViewModel.getCpProjectMappingIdList(it, navArgs.cpId) }
    findNavController().navigate(
        R.id.action_cpDedicatedFragment_to_cpNotInterestedFragment,
        Bundle().apply { putLongArray("cpProjectIds", cpProjectIds.toLongArray()) })
}
