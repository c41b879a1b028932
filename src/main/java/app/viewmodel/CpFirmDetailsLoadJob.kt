package app.viewmodel

import app.viewmodel.CpFirmFormViewModel as CpFirmViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun cpFirmDetailsLoadJob(viewModel: CpFirmViewModel) {
    // Moves the repository read off the main thread.
    withContext(Dispatchers.IO) {
        cpFirmDetailsUpdateJob(
            viewModel
        )
    }
}
