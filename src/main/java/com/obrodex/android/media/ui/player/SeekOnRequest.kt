/*
 * Calls seekTo with each target collected from mediaModel.seekRequests while this call stays
 * suspended.
 */
package com.obrodex.android.media.ui.player

import androidx.media3.common.util.UnstableApi
import kotlinx.coroutines.flow.collectLatest

@UnstableApi
internal suspend fun VideoPlayerViewModel.seekOnRequest() {
    mediaModel.seekRequests.collectLatest { jumpTo ->
        seekTo(jumpTo)
    }
}
