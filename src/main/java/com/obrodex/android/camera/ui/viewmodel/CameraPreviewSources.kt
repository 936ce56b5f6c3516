package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.utils.AppState.VideoMode
import com.obrodex.android.utils.entity.AnamorphicLensDeSqueezeFactor
import java.util.Locale
import kotlinx.coroutines.flow.StateFlow
import unnamed.CameraSettingsBase
import unnamed.CameraSettingsModel
import unnamed.CameraSettingsState
import unnamed.ControlState
import unnamed.ModelSourceSelector
import unnamed.RecordingStateFactory
import unnamed.RecordingUiState
import unnamed.StateHolder6
import unnamed.ThresholdState
import unnamed.TimeCodeValue

// The sources of CameraPreviewViewModel under the names it reads them by.

/** The capture settings of the source shown now (this phone, a remote phone or a hardware camera). */
internal fun CameraSettingsState.resolve(): CameraSettingsModel = selectSource()

/** The battery of the source shown now. */
internal fun ModelSourceSelector.resolve(): ThresholdState = resolveSource() as ThresholdState

/** The de-squeeze factor as a number: 1, 1.33, 1.55 or 2. */
internal val AnamorphicLensDeSqueezeFactor.factor: Float
    get() = aspectRatio.width.toFloat() / aspectRatio.height

internal fun CameraSettingsModel.getPreviewSize(): StateFlow<*> = resolution
internal fun CameraSettingsModel.getTimelapseInterval(): StateFlow<*> = timelapseInterval
internal fun CameraSettingsModel.getFrameRate(): StateFlow<*> = frameRate
internal fun CameraSettingsModel.getBatteryLevel(): StateFlow<*> = batteryLevel

internal fun CameraSettingsBase.getContrastFlow(): StateFlow<*> = contrastFlow
internal fun CameraSettingsBase.getSaturationFlow(): StateFlow<*> = saturationFlow
internal fun CameraSettingsBase.getShutter(): StateFlow<*> = shutterFlow
internal fun CameraSettingsBase.getVideoMode(): StateFlow<VideoMode> = videoModeFlow()

/** This phone's camera with an anamorphic lens set; other sources report false. */
internal fun CameraSettingsBase.isAnamorphicFormatEnabled(): Boolean =
    (this as? CameraModel)?.anamorphicLens?.isEnabled() == true

/** The recording status of a recorder (RecordingStateFactory values). */
@Suppress("UNCHECKED_CAST")
internal val StateHolder6.recordingStatus: StateFlow<RecordingStateFactory>
    get() = progress as StateFlow<RecordingStateFactory>

internal val RecordingUiState.timecode: String
    get() = timeCode

/** The text flow of a control, when its value is a text flow. */
@Suppress("UNCHECKED_CAST")
internal val ControlState.displayText: kotlinx.coroutines.flow.MutableStateFlow<String>?
    get() = (valueFlow as Any?) as? kotlinx.coroutines.flow.MutableStateFlow<String>

/** [frames] as HH:MM:SS:FF at [frameRate] frames a second. */
internal fun TimeCodeValue.format(frameRate: Int): String {
    val rate = if (frameRate > 0) frameRate else 1
    val seconds = frames / rate
    return String.format(Locale.US, "%02d:%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60, frames % rate)
}

/** The hardware camera controller that the resolver hands out in hardware camera mode. */
@Suppress("UNCHECKED_CAST")
internal val unnamed.CameraValueResolver.hwControllerProvider: dagger.Lazy<com.obrodex.android.camera.model.remote.controller.hwcam.RemoteHwControllerCameraModel>
    get() = alternateProvider as dagger.Lazy<com.obrodex.android.camera.model.remote.controller.hwcam.RemoteHwControllerCameraModel>

/** The frame rate of a camera source (an Int or a Float, as the source keeps it). */
@Suppress("UNCHECKED_CAST")
internal fun CameraSettingsBase.fps(): StateFlow<Number> = frameRateFlow as StateFlow<Number>

internal val RecordingUiState.isPaused: Boolean
    get() = isRecordingPaused

/** The camera [id] is another phone (a listed camera that is not a hardware camera). */
internal fun com.obrodex.android.camera.model.RemoteModel.isPhoneCamera(id: java.util.UUID): Boolean =
    allCamerasFlow.value.any { it.info.identifier == id && !it.isHardwareCamera }

/**
 * The HDMI output resolution the hardware camera reports: its state holds no HDMI
 * output property, so it reports none and HdmiOutViewModel sees no remote HDMI source.
 */
internal val com.obrodex.android.camera.model.remote.controller.hwcam.RemoteHwControllerCameraModel.hdmiResolution: StateFlow<android.util.Size?>
    get() = noHdmiResolution

private val noHdmiResolution: StateFlow<android.util.Size?> = kotlinx.coroutines.flow.MutableStateFlow<android.util.Size?>(null)
