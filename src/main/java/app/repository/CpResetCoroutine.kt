/*
 * Clears stored cps details and both sync progress keys, then runs a fresh cps sync from the
 * start.
 */
package app.repository

import android.content.Context
import app.common.PrefsStore

suspend fun CpRepository.CpResetCoroutine(
    cpRepository: CpRepository,
    prefs: PrefsStore,
    context: Context
) {
    cpRepository.cpDao.clearCPSDetails()
    prefs.remove("SYNC_CPS_NEXT_URL")
    prefs.remove("SYNC_CPS_DONE")
    cpRepository.syncCps(context)
}
