/*
 * Recomputes previewScale when the anamorphic factor, de-squeeze setting or stream state changes,
 * reading current values instead of the emitted item.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.merge

internal suspend fun CameraPreviewViewModel.collectState12() {
    // drop(1) discards one emission of the merged stream, not the first value of each source.
    merge(
        liveStream.anamorphicFactor,
        settings.deSqueezeState,
        liveStream.streamState,
    ).drop(1).collectLatest {
        val factor = liveStream.anamorphicFactor.value.factor
        val anamorphic = settings.anamorphic
        previewScale.emit(
            calculatePreviewScale(factor, anamorphic.isEnabled()),
        )
    }
}
