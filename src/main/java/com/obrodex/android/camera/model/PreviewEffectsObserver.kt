package com.obrodex.android.camera.model

import com.obrodex.android.utils.entity.CameraOutputType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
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
    suspend fun follow(zebra: Flow<Boolean>, falseColor: Flow<Boolean>, focusAssist: Flow<Boolean>, output: CameraOutputType) =
        combine(zebra, falseColor, focusAssist, ::Triple).collectLatest { (zebraOn, falseColorOn, focusAssistOn) ->
            modelImpl.cameraManager.pipeline?.previewRenderer?.apply {
                setZebrasEnabled(zebraOn, output)
                setFalseColorEnabled(falseColorOn, output)
                setFocusAssistEnabled(focusAssistOn, output)
            }
        }
    launch { follow(isHdmiZebra, isHdmiFalseColor, isHdmiFocusAssist, CameraOutputType.EXTERNAL) }
    follow(zebraEnabled, falseColorEnabled, focusAssistState, CameraOutputType.PREVIEW)
}
