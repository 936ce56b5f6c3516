package com.obrodex.android.camera.domain

import com.obrodex.android.recorder.BaseRecorder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.merge

/**
 * Reconfigures a ready recorder whenever one of the recording-related settings changes.
 */
internal suspend fun VideoSession.observeRecorderReady(scope: CoroutineScope) {
    // drop(7) counts emissions across all merged flows, so it relies on each flow emitting exactly
    // one initial value.
    merge(
        settings.repository.isWhiteBalanceAuto,
        settings.repository.isoValue,
        settings.repository.audioSource,
        settings.repository.audioMonitor,
        pipelineState.configuration,
        settings.repository.exposureValue,
        settings.repository.isShutterLocked
    )
        // Ignore the initial emission of each of the seven merged flows.
        .drop(7)
        .collectLatest {
            // Changes arriving in any other state are dropped, not queued.
            if (activeRecorder?.recorderState?.getState() == BaseRecorder.State.READY) {
                attemptRecorderReconfiguration(false)
            }
        }
}
