package com.obrodex.android.camera.model

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

suspend fun CameraModel.startCameraSession(sessionId: Int) {
    // ── Phase 1: Fixed warmup ─────────────────────────────────────────────
    delay(2000.milliseconds)

    // ── Phase 2: Poll for both captured frames and rendered frames ────────
    // The warmup counts towards the total wait.
    var waitedMs = 2000
    val maxWaitMs = 10_000
    // Checks run at 2s through 10s of total wait; on timeout it returns without error.
    while (waitedMs <= maxWaitMs) {
        if (activeSessionId != sessionId) return // preempted by a newer session

        // Both counts must exceed two seconds of frames, e.g. over 60 at 30 fps; a missing
        // pipeline counts as zero.
        val cameraReady =
            (cameraManager.pipeline?.cameraSession?.previewState?.value?.frameCount ?: 0L) > frameRateHolder.value * 2 &&
                (cameraManager.pipeline?.previewRenderer?.renderedFrames ?: 0L) > frameRateHolder.value * 2

        if (cameraReady) {
            // Wait for pending settings updates before finishing.
            settingsManager.awaitSettingsSync()
            return
        }

        waitedMs += 1000
        delay(1000.milliseconds)
    }
}
