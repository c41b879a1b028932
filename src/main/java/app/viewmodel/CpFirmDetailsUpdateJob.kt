package app.viewmodel

suspend fun cpFirmDetailsUpdateJob(viewModel: CpFirmViewModel) {
    // postValue, not value, because this runs on an IO thread.
    viewModel.cpFirm.postValue(
        viewModel.cpFirmRepository
            .getById(viewModel.cpFirmId)
    )
}
