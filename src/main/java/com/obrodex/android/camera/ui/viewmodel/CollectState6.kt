/*
 * Turns camera exposure events into control states and UI visibility flags. Metering mode, ISO,
 * gain and shutter events pass values to the matching control's controlState, with null clearing
 * ISO. Aperture events only show the viewfinder info. Gain handling branches on a native camera
 * with non-native gain. Shutter labels go to the readout instead of the control while media is
 * playing or paused, and other events are skipped.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.ui.entity.Control
import kotlinx.coroutines.flow.update

internal suspend fun CameraPreviewViewModel.collectState6() {
    cameraState.exposureFlow().collect { event ->
        when (event) {
            is ExposureEvent.MeterMode -> {
                val value = event.value
                if (value != null) {
                    controls()[Control.METERING_MODE]?.controlState(value)
                } else {
                    // A null metering mode marks exposure as unsupported, and
                    // estimateExposureState() runs in both cases afterwards.
                    exposureSupported = false
                }
                estimateExposureState()
            }

            is ExposureEvent.Aperture -> cameraUiState.update {
                it.copy(vfInfoVisible = true)
            }

            is ExposureEvent.Iso ->
                controls()[Control.ISO]?.let { control ->
                    if (event.getNative()) {
                        // Native ISO clears the control and hides the zebra pattern; otherwise the
                        // control takes the event value and the bottom readout is shown.
                        control.controlState(null)
                        cameraUiState.update { it.copy(zebraPatternVisible = false) }
                    } else {
                        control.controlState(event.getValue())
                    }
                    // If ISO off keep gain readout visible
                    if (!event.getNative()) {
                        cameraUiState.update { it.copy(bottomReadoutVisible = true) }
                    }
                }

            is ExposureEvent.Gain ->
                if (cameraState.native() && !event.gainNative) {
                    // On a native camera with non-native gain, the zebra pattern is hidden and ISO
                    // is cleared only if gain is unsupported.
                    cameraUiState.update { it.copy(zebraPatternVisible = false) }
                    if (!event.gainSupported) {
                        controls()[Control.ISO]?.controlState(null)
                    }
                } else {
                    // Update bottom readout based on gain support
                    cameraUiState.update {
                        // Both readouts follow gainSupported, so false hides the bottom readout
                        // and viewfinder info.
                        it.copy(
                            bottomReadoutVisible = event.gainSupported,
                            vfInfoVisible = event.gainSupported,
                        )
                    }
                    if (event.gainSupported) {
                        controls()[Control.ISO]?.controlState(null)
                    }
                    // Gain is posted only if the platform has gain capability; otherwise the zebra
                    // pattern is hidden instead.
                    if (platform.capabilities.hasGain()) {
                        gainValue.postValue(event.value)
                    } else {
                        cameraUiState.update { it.copy(zebraPatternVisible = false) }
                    }
                }

            is ExposureEvent.Shutter ->
                if (cameraState.mediaPlaybackState.isPlayingOrPaused()) {
                    shutterValue.postValue(event.label)
                } else {
                    controls()[Control.SHUTTER]?.controlState(event.label)
                }

            else -> return@collect
        }
    }
}
