package com.obrodex.android.camera

import android.util.Range
import com.obrodex.android.camera.ui.entity.ExposureState
import com.obrodex.android.camera.ui.entity.FocusState
import com.obrodex.android.camera.ui.entity.WhiteBalanceState
import com.obrodex.android.utils.AppState
import com.obrodex.android.utils.entity.AutoExposurePriority
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.ReticleStateNormalized

/**
 * The camera as the camera screen's view models drive it: state as flows and plain setters.
 * The local phone camera (CameraModel, through CameraManager2 and the settings) and the
 * controller-side models of a remote camera (RemoteControllerCameraModel) implement it; the
 * DI graph hands the camera screen the model of the current role.
 */
abstract class CameraController {
    /** The reticle: the feature, the normalized touch point and the lock of the last touch. */
    abstract val state: StateFlow<ReticleStateNormalized>

    /** The camera can meter exposure on its own (auto exposure is available). */
    abstract val exposureSupported: Boolean

    /** The camera can focus on its own (auto focus is available). */
    abstract val focusSupported: Boolean

    /** Whether the camera is active: open and feeding its outputs. */
    abstract fun observeState(): StateFlow<Boolean>

    /** Whether a camera is connected (for the local camera: open). */
    abstract fun cameraConnectedFlow(): StateFlow<Boolean>

    /** Whether the exposure and focus controls can be used now. */
    abstract fun controlsAvailableFlow(): StateFlow<Boolean>

    abstract fun recordingFlow(): StateFlow<Boolean>

    abstract fun streamingFlow(): StateFlow<Boolean>

    abstract fun whiteBalanceStateFlow(): StateFlow<WhiteBalanceState>

    abstract fun focusStateFlow(): StateFlow<FocusState>

    abstract fun focusValueFlow(): StateFlow<Float>

    abstract fun autoExposurePriorityFlow(): StateFlow<AutoExposurePriority>

    /** The exposure of one frame: the shutter value. */
    abstract fun exposureFrameFlow(): StateFlow<Float>

    /** How the exposure is set: auto, manual or locked. */
    abstract fun exposureSettingsFlow(): StateFlow<ExposureState>

    abstract fun currentZoomFlow(): StateFlow<Float>

    /** The shutter value (angle or speed, as the camera measures it). */
    abstract fun shutterSpeedFlow(): StateFlow<Float>

    /** The aperture (f-number) of the lens: the iris. */
    abstract fun apertureFlow(): StateFlow<Float>

    /** Whether the camera records horizontal or vertical video. */
    abstract fun videoModeFlow(): StateFlow<AppState.VideoMode>

    abstract fun zoomRangeFlow(): StateFlow<Range<Float>>

    abstract fun selectedCameraId(): String

    abstract fun setAutoExposure(enabled: Boolean)

    abstract fun setAutoFocus(enabled: Boolean)

    abstract fun setZoom(zoomFactor: Float)

    abstract fun setFocusValue(distance: Float)

    abstract fun setShutterSpeed(speed: Float)

    abstract fun setIso(iso: Int)

    abstract fun setAperture(aperture: Float)

    abstract fun setExposureCompensation(stops: Float)

    abstract fun setWhiteBalance(kelvin: Int, tint: Int)

    abstract fun setFocusTransitioning(enabled: Boolean)

    /** Turns the camera light over; returns whether it is now on. */
    abstract fun toggleLight(): Boolean

    /** Whether the video codec list (bottom sheet) is open; the screen hides its tool bar meanwhile. */
    private val videoCodecListSelected = MutableStateFlow(false)

    fun videoCodecListSelectedFlow(): StateFlow<Boolean> = videoCodecListSelected.asStateFlow()

    fun setVideoCodecListSelected(selected: Boolean) {
        videoCodecListSelected.value = selected
    }
}
