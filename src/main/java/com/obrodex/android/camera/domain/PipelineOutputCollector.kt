/*
 * Folds the pipeline outputs into three size-and-GL-flag pairs and publishes them in a single
 * session stats update. A PREVIEW output overwrites the preview pair. RECORD outputs are ranked by
 * size, so a larger one becomes the record stream and a smaller one the proxy. Other types are
 * only logged.
 */
package com.obrodex.android.camera.domain

import android.util.Size
import com.obrodex.android.camera.model.copy
import com.obrodex.android.utils.entity.CameraOutputType
import unnamed.PipelineOutput
import unnamed.SessionStats

/**
 * Collects the configured pipeline outputs and publishes the preview and record surface sizes.
 */
internal suspend fun VideoSession.collectPipelineOutputs(outputs: List<PipelineOutput>) {
    var mainSurfaceSize = Size(0, 0) to true
    var recordSurfaceTopSize = Size(0, 0) to false
    var recordSurfaceBottomSize = Size(0, 0) to false
    for (output in outputs) {
        val type = output.outputType
        val isGlRequired = output.isGlRequired
        val surfaceSize: android.util.Size = output.surfaceSize
        when (type) {
            CameraOutputType.PREVIEW -> {
                mainSurfaceSize = surfaceSize to isGlRequired
            }

            CameraOutputType.RECORD -> {
                // Example: after a 3840x2160 record output, a 1920x1080 one fits inside it and
                // becomes the proxy. A later 4096x2160 one does not fit, so the 3840x2160 pair
                // moves to the proxy and the new one becomes top.
                val previouslyHadResolution =
                    recordSurfaceTopSize.first.width >= surfaceSize.width &&
                        recordSurfaceTopSize.first.height >= surfaceSize.height
                if (previouslyHadResolution) {
                    recordSurfaceBottomSize = surfaceSize to isGlRequired
                } else {
                    recordSurfaceBottomSize = recordSurfaceTopSize.copy()
                    recordSurfaceTopSize = surfaceSize to isGlRequired
                }
            }

            else -> {}
        }
        logger.logInfo("Camera configured pipeline output: $output")
    }
    sessionStats.updateState(
        sessionStats.uiState.value.copy(
            previewStream = mainSurfaceSize,
            recordStream = recordSurfaceTopSize,
            proxyStream = recordSurfaceBottomSize
        )
    )
}
