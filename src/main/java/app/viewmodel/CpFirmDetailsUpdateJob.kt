package app.viewmodel

import app.viewmodel.CpFirmFormViewModel as CpFirmViewModel

suspend fun cpFirmDetailsUpdateJob(viewModel: CpFirmViewModel) {
    // postValue, not value, because this runs on an IO thread.
    viewModel.cpFirm.postValue(
        viewModel.cpFirmRepository
            .getById(viewModel.cpFirmId)
    )
}
