/*
 * Emits a single Unit event on playbackEvents for its collectors.
 */
package com.obrodex.android.media.ui.player

import androidx.media3.common.util.UnstableApi

@UnstableApi
internal suspend fun VideoPlayerViewModel.navigateBackToMediaScreen() {
    playbackEvents.emit(Unit)
}
