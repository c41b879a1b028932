/*
 * Reads the firm by the view model's id and posts it to cpFirm with postValue, which works off the
 * main thread.
 */
package app.viewmodel


suspend fun cpFirmDetailsUpdateJob(viewModel: CpFirmFormViewModel) {
    viewModel.cpFirm.postValue(
        viewModel.cpFirmRepository
            .getById(viewModel.cpFirmId)
    )
}
