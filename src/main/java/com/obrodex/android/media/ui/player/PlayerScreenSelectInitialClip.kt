/*
 * On first composition only, selects the clip whose id matches mediaId, then clears the flag so
 * later calls do nothing.
 */
package com.obrodex.android.media.ui.player

import androidx.compose.runtime.MutableState

internal fun PlayerScreenSelectInitialClip(
    isFirstComposition: MutableState<Boolean>,
    playerScreenViewModel: PlayerScreenViewModel,
    mediaId: String
) {
    if (isFirstComposition.value) {
        playerScreenViewModel.run {
            clips.value.indexOfFirst { it.id == mediaId }.also {
                // indexOfFirst gives -1 when no id matches, and then nothing is selected.
                if (it > -1) playbackController.selectClipAtIndex(it)
            }
            isFirstComposition.value = false
        }
    }
}
