package com.obrodex.android.media.ui.player

import unnamed.ClipUploadInfo

/**
 * Refreshes the upload state of the current media item.
 *
 * Responsibilities:
 *  - Query the repository for the current media with the flag set.
 *  - Fall back to a query with the flag cleared if the first returns nothing.
 *  - Publish the result to the upload state flow.
 *
 * @param viewModel Reference back to the parent [PlayerScreenViewModel].
 */
class UpdateUploadStateAction(private val viewModel: PlayerScreenViewModel) {

    /**
     * Looks up the upload details of the current media and updates `uploadState`.
     */
    suspend operator fun invoke() {
        // Without a current media item, uploadState keeps its previous value.
        val id = viewModel.getCurrentClip()?.id ?: return
        val uploadState = viewModel.uploadInfoState
        // The proxy's upload wins; if neither is queued, uploadState becomes null.
        val queue = viewModel.uploadModel.uploadManager
        val uploadDetails = queue.getUploadInfo(id, true) ?: queue.getUploadInfo(id, false)
        uploadState.value = uploadDetails?.let {
            // The queue keeps no byte progress, rate or time left per clip.
            ClipUploadInfo(it.fileName, 0, 0.0, -1, false, queue.getUploadState(it))
        }
    }
}
