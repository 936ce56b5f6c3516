/*
 * Waits four seconds, then passes the preview stream format and codec data to the subordinate's
 * updateVideoCapabilities.
 */
package com.obrodex.android.remote

import com.obrodex.android.remote.control.SubordinateRemoteControl
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import unnamed.VideoStreamFormat

internal suspend fun sendVideoBufferDelayed(subordinate: SubordinateRemoteControl, previewConfig: VideoStreamFormat, codecData: ByteArray) {
    // The delay is cancellable, so cancelling the coroutine here drops the update completely.
    delay(4000.milliseconds)
    subordinate.updateVideoCapabilities(previewConfig, codecData)
}
