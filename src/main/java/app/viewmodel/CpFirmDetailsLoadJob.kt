/*
 * Moves the repository update step onto the IO dispatcher for the fetch job.
 */
package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun cpFirmDetailsLoadJob(viewModel: CpFirmFormViewModel) {
    withContext(Dispatchers.IO) {
        cpFirmDetailsUpdateJob(
            viewModel
        )
    }
}
