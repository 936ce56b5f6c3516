package com.obrodex.android.media.ui.player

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
        val id = viewModel.currentMedia()?.id ?: return
        val uploadState = viewModel.uploadState
        // The query with true wins; if both queries return null, uploadState becomes null.
        val uploadDetails = viewModel.uploadRepository.upload(id, true) ?: viewModel.uploadRepository.upload(id, false)
        uploadState.value = uploadDetails
    }
}
