package com.obrodex.android.camera.model.remote.controller.hwcam

import android.util.Size
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.utils.entity.ShutterMeasurement
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.HwCamRepository

/**
 * The [AppStateFlows] of the hardware-camera controller: the connection comes from the hardware
 * camera repository; the camera's format, resolution, shutter display and whether its controls
 * take changes are held here as RemoteHwControllerCameraModel reads them from the camera. Shutter
 * starts as the app's own setting shows it.
 */
class HwCameraAppState(
    private val repository: HwCamRepository,
    settings: SettingsManager,
) : AppStateFlows {
    override val connectionState: StateFlow<Boolean> get() = repository.connectionState

    override val mutableFrameRate = MutableStateFlow(0f)
    override val frameRate: StateFlow<Float> = mutableFrameRate.asStateFlow()

    private val offSpeedEnabledState = MutableStateFlow(false)
    val offSpeedEnabled: StateFlow<Boolean> = offSpeedEnabledState.asStateFlow()
    override val mutableOffSpeedFrameRate = MutableStateFlow(0f)

    override val mutableResolution = MutableStateFlow(VideoResolution(Size(0, 0)))
    override val resolution: StateFlow<VideoResolution> = mutableResolution.asStateFlow()

    private val shutterMeasurementState = MutableStateFlow(settings.shutterMeasurement.value)
    override val shutterMeasurement: StateFlow<ShutterMeasurement> = shutterMeasurementState.asStateFlow()

    override val controlsEnabled = MutableStateFlow(true)

    override fun setOffSpeedEnabled(enabled: Boolean) {
        offSpeedEnabledState.value = enabled
    }

    override fun updateShutterMeasurement(isAngle: Boolean) {
        shutterMeasurementState.value = if (isAngle) ShutterMeasurement.ANGLE else ShutterMeasurement.SPEED
    }
}
