/*
 * Suspends, calling onDismiss for every value closeFlow emits and ignoring the values.
 */
package com.obrodex.android.media.ui.player

internal suspend fun collectClose(videoPlayerViewModel: VideoPlayerViewModel, onDismiss: () -> Unit) {
    videoPlayerViewModel.closeFlow.collect { onDismiss() }
}
