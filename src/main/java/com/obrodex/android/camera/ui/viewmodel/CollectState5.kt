/*
 * Applies exposure events to control enablement, UI flags and readout LiveData. Preset, ISO,
 * shutter and white balance events toggle their control's enabled flag, the last three from
 * estimateExposureState(). Most other events just post their value. A stream mode event disables
 * ND and ISO while streaming and may reset the shutter control's level to 0, depending on the
 * current shutter angle.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.ui.entity.Control
import kotlinx.coroutines.flow.update

internal suspend fun CameraPreviewViewModel.collectState5() {
    exposureEvents.collect { event ->
        when (event) {
            is ExposureEvent.PresetState ->
                controls()[Control.ISO]?.let { control ->
                    if (!platform.isMini && event.value.supportValueControl &&
                        (event.value as? PresetRepository.PresetState)?.args?.iso == 0
                    ) {
                        // When platform.isMini is false and a preset supports value control but
                        // carries ISO 0, both the exposure readout and the zebra pattern are
                        // hidden.
                        cameraUiState.update {
                            it.copy(
                                exposureReadoutVisible = false,
                                zebraPatternVisible = false,
                            )
                        }
                    }
                    // The enabled flag follows supportValueControl whether or not the readouts
                    // were hidden above.
                    control.value.enabled.set(event.value.supportValueControl)
                }

            is ExposureEvent.Iso -> controls()[Control.ISO]?.let { control ->
                control.value.enabled.set(estimateExposureState())
                isoValue.postValue(event.value.toString())
            }

            is ExposureEvent.Gain -> estimateExposureState()
            is ExposureEvent.Shutter -> controls()[Control.SHUTTER]?.let { control ->
                control.value.enabled.set(estimateExposureState())
                // estimateExposureState() is called again here instead of reusing the value just
                // set, and a false result hides the zebra pattern.
                if (!estimateExposureState()) {
                    cameraUiState.update { it.copy(zebraPatternVisible = false) }
                }
                shutterValue.postValue(event.value)
            }

            is ExposureEvent.Whitebalance -> controls()[Control.WHITE_BALANCE]?.let { control ->
                control.value.enabled.set(estimateExposureState())
                whiteBalanceValue.postValue(event.value)
            }

            is ExposureEvent.MeterMode -> meterMode.postValue(event.value)
            is ExposureEvent.Aperture -> apertureValue.postValue(event.value)
            is ExposureEvent.ColorHex -> temperatureValue.postValue(event.value)
            is ExposureEvent.Framerate -> fpsValue.postValue(event.value)
            is ExposureEvent.StabilizationMode -> estabValue.postValue(event.value)
            is ExposureEvent.Iris -> irisValue.postValue(event.value)
            is ExposureEvent.EquivalentIso -> equivalentIso.postValue(event.value)
            is ExposureEvent.StreamMode -> {
                val streamMode = event.value
                streamModeValue.postValue(streamMode)
                // update ND control state according to streamMode
                controls()[Control.ND]?.let { control ->
                    (control.value as? CameraControlState)?.let { state ->
                        // Streaming mode doesn't have ND; update label and disable sliding
                        if (streamMode == AkStreamMode.STREAMING) {
                            // In STREAMING the label becomes the control_nd_unavailable resource
                            // id. This step and the enable step below run only when the ND
                            // control's state is a CameraControlState.
                            state.valueFlow.update {
                                R.string.control_nd_unavailable
                            }
                        }
                        // Only STREAMING disables ND, and any other mode enables it again.
                        control.value.enabled.set(streamMode != AkStreamMode.STREAMING)
                    }
                }
                // update ISO control state according to streamMode
                controls()[Control.ISO]?.let { control ->
                    control.value.enabled.set(streamMode != AkStreamMode.STREAMING)
                }

                // update shutter control level according to streamMode
                controls()[Control.SHUTTER]?.let { control ->
                    (control.value as? ShutterControlState)?.value?.let {
                        // The level is reset to 0 when the current shutter angle is in the list
                        // for the mode: availableStreamingShutter, availablePhotoshutter for
                        // PHOTOGRAPHY_RAW, or availableShutter otherwise. For example, in
                        // STREAMING with angle 180 and a list holding 180, updateLevel(0) runs; if
                        // 180 is absent the level stays.
                        if (streamMode == AkStreamMode.STREAMING) {
                            // An empty list never matches, since contains would also be false.
                            if (availableStreamingShutter.isNotEmpty() && availableStreamingShutter.contains(
                                    information.shutter.shutterAngle
                                )
                            ) {
                                (control.value as? ShutterControlState)?.updateLevel(0)
                            }
                        } else if (streamMode == AkStreamMode.PHOTOGRAPHY_RAW) {
                            if (availablePhotoshutter.isNotEmpty()
                                && availablePhotoshutter.contains(information.shutter.shutterAngle)
                            ) {
                                (control.value as? ShutterControlState)?.updateLevel(0)
                            }
                        } else {
                            if (availableShutter.contains(information.shutter.shutterAngle)) {
                                (control.value as? ShutterControlState)?.updateLevel(0)
                            }
                        }
                    }
                }
            }

            else -> {}
        }
    }
}
