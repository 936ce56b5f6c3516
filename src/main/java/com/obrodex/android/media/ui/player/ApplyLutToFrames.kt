/*
 * Applies the current LUT to each emitted frame list and stores the result in loadingFlow.
 */
package com.obrodex.android.media.ui.player

import androidx.media3.common.util.UnstableApi
import kotlinx.coroutines.flow.collectLatest
import unnamed.ContentCaptureHelper

@UnstableApi
internal suspend fun VideoPlayerViewModel.applyLutToFrames() {
    mediaModel.frames.collectLatest { frames ->
        val lut = mediaModel.currentLut.value
        if (lut != null) {
            if (lutEnabled.value && frames.isNotEmpty()) {
                loadingFlow.value = ContentCaptureHelper.applyLutToBitmaps(frames, lut)
            }
        }
    }
}
