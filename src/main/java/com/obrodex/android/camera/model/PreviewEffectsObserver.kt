package com.obrodex.android.camera.model

import com.obrodex.android.utils.entity.CameraOutputType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The zebra, false colour and focus assist switches reach the running preview's renderer; a session built later takes
 * them from the settings itself. The HDMI output's zebra, false colour and focus assist switches reach its output (the
 * renderer's EXTERNAL one) the same way; its LUT switch does through ObserveRecordingActive. Suspends while the flows
 * are active.
 */
internal suspend fun CoroutineScope.observePreviewEffects(modelImpl: CameraModel) = with(modelImpl.settings) {
    launch {
        combine(isHdmiZebra, isHdmiFalseColor, isHdmiFocusAssist) { zebra, falseColor, focusAssist -> Triple(zebra, falseColor, focusAssist) }
            .collectLatest { (zebra, falseColor, focusAssist) ->
                modelImpl.cameraManager.pipeline?.previewRenderer?.apply {
                    setZebrasEnabled(zebra, CameraOutputType.EXTERNAL)
                    setFalseColorEnabled(falseColor, CameraOutputType.EXTERNAL)
                    setFocusAssistEnabled(focusAssist, CameraOutputType.EXTERNAL)
                }
            }
    }
    combine(zebraEnabled, falseColorEnabled, focusAssistState) { zebra, falseColor, focusAssist -> Triple(zebra, falseColor, focusAssist) }
        .collectLatest { (zebra, falseColor, focusAssist) ->
            modelImpl.cameraManager.pipeline?.previewRenderer?.apply {
                setZebrasEnabled(zebra, CameraOutputType.PREVIEW)
                setFalseColorEnabled(falseColor, CameraOutputType.PREVIEW)
                setFocusAssistEnabled(focusAssist, CameraOutputType.PREVIEW)
            }
        }
}
