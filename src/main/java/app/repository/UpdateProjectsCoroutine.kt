/*
 * Applies an OTP login response. It stores the agent id, the serialized details and the login
 * flags in preferences, sets the session and the analytics identity, then rewrites the local
 * project list from the assignments. The preference, session and tracker steps run before the
 * transaction, so a database failure leaves login state already recorded.
 */
package app.repository

import android.content.Context
import androidx.room.withTransaction
import app.analytics.AnalyticsTracker
import app.common.AppSession
import app.common.PrefsStore
import com.dalledex.zentevo.database.AppDatabase
import com.dalledex.zentevo.dbEntities.Project
import com.dalledex.zentevo.model.OtpResponse
import com.google.gson.Gson

suspend fun updateProjectsCoroutine(context: Context, response: OtpResponse) {
    val sp = PrefsStore.getInstance(context)
    sp.putLong("AGENT_ID", response.id.toLong())
    sp.putString("USER_DETAILS", Gson().toJson(response))
    sp.putBoolean("LOGIN_STATE", true)
    // This is true if any assignment requires location, and false when there are no assignments.
    val showLocation = response.assignmentDetails.any { it.isLocationMandatory }
    sp.putBoolean("show_location_app", showLocation)
    AppSession.otpResponse = response
    AnalyticsTracker.identify(response.id.toString(), response.email, response.name)

    val projectRepository = ProjectRepository.getInstance(context)
    AppDatabase.getInstance(context).withTransaction {
        projectRepository.insertAll(
            response.assignmentDetails.map { d ->
                Project(d.assignment_supply_entity_mapping_id, d.name, null)
            }
        )
        // The prune runs after the insert in the same transaction, so both commit or roll back
        // together.
        projectRepository.projectDao.deleteAllProjectsNotIn(
            response.assignmentDetails.map { d -> d.assignment_supply_entity_mapping_id }
        )
    }
}
