package com.obrodex.android.camera.model.remote.controller.appcam

import android.util.Size
import com.obrodex.android.utils.entity.ColorSpaceProfile
import com.obrodex.android.utils.entity.ColorSpaceTag
import com.obrodex.android.utils.entity.RecAudioAs
import com.obrodex.android.utils.entity.TimelapseInterval
import com.obrodex.android.utils.entity.WhiteBalancePreset
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.FrameRateSettings
import unnamed.ResolutionData

/**
 * The settings of the remote app cameras as the controller mirrors them: RemoteControllerCameraModel
 * writes each value when a camera reports it (or when the user changes it here), and reads them back
 * to fill the frame-rate writes, whose every field goes along each time. Frame rates stay 0 until
 * the camera reports them. The aspect ratios and the recorded audio layout are kept per camera.
 */
class RemoteCameraSettingsState : FrameRateSettings {
    val aspectRatiosState = MutableStateFlow<Map<UUID, Size>>(emptyMap())
    val aspectRatiosFlow: StateFlow<Map<UUID, Size>> = aspectRatiosState.asStateFlow()

    val resolution = MutableStateFlow<ResolutionData?>(null)
    val colorSpaceTag = MutableStateFlow(ColorSpaceTag.DEFAULT)
    val colorSpaceProfile = MutableStateFlow(ColorSpaceProfile.DEFAULT)

    val playbackFrameRateState = MutableStateFlow(0f)
    val playbackFrameRate: StateFlow<Float> = playbackFrameRateState.asStateFlow()

    private val offSpeedEnabledState = MutableStateFlow(false)
    val offSpeedEnabled: StateFlow<Boolean> = offSpeedEnabledState.asStateFlow()

    val offSpeedFrameRateState = MutableStateFlow(0f)
    val offSpeedFrameRate: StateFlow<Float> = offSpeedFrameRateState.asStateFlow()

    val timelapseRecordingState = MutableStateFlow(false)
    val timelapseIntervalState = MutableStateFlow(TimelapseInterval.DEFAULT)

    val zoomTransitionTime = MutableStateFlow(0f)

    val focusTransitioning = MutableStateFlow(false)
    /** The three focus markers; -1 is a marker that is not set. */
    val focusMarkersState = MutableStateFlow<List<Float>>(emptyList())
    val focusMarkers: StateFlow<List<Float>> = focusMarkersState.asStateFlow()
    /** True: the markers are run through in a cycle; false: back and forth. */
    val focusMarkerCycle = MutableStateFlow(false)
    val focusMarkerTransitionTime = MutableStateFlow(0f)

    val whiteBalancePresetState = MutableStateFlow<WhiteBalancePreset?>(null)

    val lightEnabledState = MutableStateFlow(false)
    val lightValueState = MutableStateFlow(0f)
    val lightValue: StateFlow<Float> = lightValueState.asStateFlow()

    val audioSourceName = MutableStateFlow("")
    val recAudioAs = MutableStateFlow<Map<UUID, RecAudioAs>>(emptyMap())

    /** Whether the selected camera lets this controller change it, not only watch it. */
    val fullControl = MutableStateFlow(true)
    val continuousRecording = MutableStateFlow(false)
    /** Whether the flicker-free shutter is on. */
    val flickerFrequency = MutableStateFlow(false)

    fun setOffSpeedEnabled(enabled: Boolean) {
        offSpeedEnabledState.value = enabled
    }

    override fun playbackFrameRateFlow(): StateFlow<Number> = playbackFrameRate

    override fun offSpeedEnabledFlow(): StateFlow<Boolean> = offSpeedEnabled

    override fun offSpeedFrameRateFlow(): StateFlow<Number> = offSpeedFrameRate

    override fun timelapseRecordingFlow(): StateFlow<Boolean> = timelapseRecordingState

    override fun timelapseIntervalFlow(): StateFlow<TimelapseInterval> = timelapseIntervalState
}
