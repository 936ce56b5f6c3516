/*
 * Forwards each value from mediaModel.playbackRequests to updatePlayback while this call stays
 * suspended.
 */
package com.obrodex.android.media.ui.player

import androidx.media3.common.util.UnstableApi
import kotlinx.coroutines.flow.collectLatest

@UnstableApi
internal suspend fun VideoPlayerViewModel.playOnRequest() {
    mediaModel.playbackRequests.collectLatest { b ->
        updatePlayback(b)
    }
}
