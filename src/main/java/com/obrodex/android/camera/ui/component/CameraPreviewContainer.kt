package com.obrodex.android.camera.ui.component

import androidx.compose.runtime.MutableState
import com.obrodex.android.camera.domain.VideoSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Shows the preview after a short delay, as long as the scope is still active.
 */
private suspend fun CoroutineScope.blinkPreviewVisibility(
    isVisible: MutableState<Boolean>,
) {
    delay(50L)
    isVisible.value = isActive
}

/**
 * Hides the preview and takes the pending video session from the channel, if there is one.
 *
 * A running video session is given a short delay before it is resumed.
 */
private suspend fun runVideoSessionVisibility(
    videoSessionChannel: Channel<VideoSession>,
    isVisible: MutableState<Boolean>,
) {
    isVisible.value = false
    with(videoSessionChannel.tryReceive()) {
        // An empty or closed channel means no pending session, so the preview stays hidden.
        if (isFailure) {
            return
        }
        val videoSession = getOrThrow()
        if (videoSession.isRunning()) {
            // A running session waits 50 ms before its preview is shown again.
            delay(50L)
        }
        videoSession.setPreviewVisible(true)
    }
}
