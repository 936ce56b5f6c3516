package com.obrodex.android.media.ui.player

import destinations.UploadDestination

/**
 * Determines whether uploading the currently selected media is possible.
 *
 * @param viewModel Reference back to the parent [PlayerScreenViewModel].
 */
class CanUploadLambda(
    private val viewModel: PlayerScreenViewModel,
) {

    /**
     * Evaluates whether upload is allowed: the flag must be set and an enabled
     * destination other than the currently selected one must exist.
     *
     * @param selectionState Current list of upload destinations.
     * @param playerReady Flag that must be set for upload to be allowed.
     * @return `true` if uploading is possible; `false` otherwise.
     */
    suspend operator fun invoke(selectionState: List<UploadDestination>, playerReady: Boolean): Boolean =
        playerReady && selectionState.isNotEmpty() &&
            (

                selectionState.any { sel -> sel.isEnabled && sel.id != viewModel.selection.selectedHolder.value?.id }
                    )
}
