/*
 * Switches the audio source when diffDeviceLists reports a change between the new device list and
 * the previous one, then reconfigures the recorder unless it is started.
 */
package com.obrodex.android.camera.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import unnamed.diffDeviceLists

/**
 * Tracks the audio device list and switches the audio source when the active device changes.
 */
internal suspend fun VideoSession.observeAudioDevices(scope: CoroutineScope) {
    var previousDevices = pipelineState.audioDevices.value

    // Empty lists return early without replacing previousDevices, so each diff compares against
    // the last non-empty list.
    pipelineState.audioDevices.collectLatest { newDevices ->
        if (newDevices.isEmpty()) return@collectLatest

        val (hasChanged, activeDevice) = diffDeviceLists(
            settings.repository.audioSource.value,
            newDevices,
            previousDevices
        )

        previousDevices = newDevices

        if (hasChanged) {
            settings.selectAudioSource(activeDevice)
            delay(50)
            if (!isStarted()) {
                attemptRecorderReconfiguration(false)
            }
        }
    }
}
