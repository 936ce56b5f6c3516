package com.obrodex.android.media.ui.media

import kotlinx.coroutines.flow.FlowCollector
import unnamed.UploadInfo2

class MediaListCollector(
    var viewModel: MediaScreenViewModel
) : FlowCollector<UploadInfo2> {

    suspend fun collectMedia() {
        // Fetching is held until the view model is ready; the fetched state then goes to
        // uploadProgress.
        viewModel.waitForReady()

        val uploadInfo = viewModel.uploadModel.uploadManager.fetchUploadState()

        viewModel.uploadProgress.emit(uploadInfo)
    }

    // the received value is ignored; each emission triggers a fresh fetch
    override suspend fun emit(value: UploadInfo2) {
        collectMedia()
    }
}
