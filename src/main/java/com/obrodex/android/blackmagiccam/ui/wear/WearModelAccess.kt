package com.obrodex.android.blackmagiccam.ui.wear

import android.util.Range
import android.util.Size
import com.obrodex.android.camera.CameraController
import com.obrodex.android.camera.model.AudioMeteringModel
import com.obrodex.android.camera.model.BatteryModel
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.camera.model.LutModel
import com.obrodex.android.camera.model.RemoteModel
import com.obrodex.android.camera.model.remote.controller.hwcam.RemoteHwControllerCameraModel
import com.obrodex.android.camera.ui.entity.ExposureState
import com.obrodex.android.camera.ui.entity.FocusState
import com.obrodex.android.camera.ui.entity.StabilizationMode
import com.obrodex.android.camera.ui.entity.WhiteBalanceState
import com.obrodex.android.settings.SettingHolder
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.ui.entity.ControlHashMap
import com.obrodex.android.ui.entity.ControlState
import com.obrodex.android.ui.entity.EftOption
import com.obrodex.android.utils.entity.AudioMetering
import com.obrodex.android.utils.entity.CoreRecordingState
import com.obrodex.android.utils.entity.LensFacing
import com.obrodex.android.utils.entity.ShutterMeasurement
import com.obrodex.android.utils.entity.TimelapseInterval
import com.obrodex.android.utils.entity.wear.MessageData
import com.obrodex.android.utils.entity.wear.LutMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.AudioRepository
import unnamed.CameraSettingsState
import unnamed.CameraValueResolver
import unnamed.LensState
import unnamed.LutModelBase
import unnamed.RecordingStateFactory
import unnamed.ReticleStateNormalized
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import unnamed.StateHolder6
import unnamed.ValueResolver

/*
 * How the Wear manager reads the models of the source shown now. The manager names each value by
 * what the watch shows; these are the members of the app's models (the camera of the source, this
 * phone's settings, its battery, audio meters, LUT and recorder) that hold it. A value that only
 * this phone's camera model keeps reads from CameraModel, and from the neutral value while another
 * camera is the source.
 */

/** A state flow read under the name the setting holders use. */
internal val <T> StateFlow<T>.flow: StateFlow<T>
    get() = this

private fun <T> stateOf(value: T): StateFlow<T> = MutableStateFlow(value)

// ---- The selectors: each gives the model of the source shown now ----

internal fun CameraValueResolver.current(): CameraController = resolve()

/** The hardware camera's model, which the resolver hands out while a hardware camera is the source. */
internal val CameraValueResolver.hwCameraModelProvider: dagger.Lazy<*>
    get() = alternateProvider

internal fun CameraSettingsState.current(): SettingsManager = settings

internal fun ValueResolver.current(): StateHolder6 = resolve()

internal fun AudioRepository.current(): AudioMeteringModel = meter

internal fun BatteryModel.current(): BatteryModel = this

// ---- The camera ----

private val CameraController.local: CameraModel?
    get() = this as? CameraModel

internal val CameraController.reticleState: SettingHolder<ReticleStateNormalized>
    get() = SettingHolder(state)

/** The reticle shows while it holds a touch point. */
internal val ReticleStateNormalized.isVisible: Boolean
    get() = normPoint != null

internal fun CameraController.iso(): StateFlow<Int> = local?.isoState ?: stateOf(0)

internal fun CameraController.isoValues(): StateFlow<List<Int>> = local?.isoOptionsState ?: stateOf(emptyList())

internal fun CameraController.focusDistance(): StateFlow<Float> = focusValueFlow()

internal fun CameraController.focusRange(): StateFlow<Range<Float>> = local?.focusRangeState ?: stateOf(Range(0.0f, 1.0f))

internal fun CameraController.setFocusDistance(distance: Float) = setFocusValue(distance)

internal fun CameraController.exposure(): StateFlow<Float> = local?.exposureCompState ?: stateOf(0.0f)

internal fun CameraController.exposureRange(): StateFlow<Range<Float>> =
    local?.exposureCompRangeState ?: stateOf(Range(0.0f, 0.0f))

internal fun CameraController.setExposure(stops: Float) = setExposureCompensation(stops)

/** The shutter value as the camera measures it (see CameraController.shutterSpeedFlow). */
internal fun CameraController.shutterAngle(): StateFlow<Float> = shutterSpeedFlow()

internal fun CameraController.setShutter(shutter: Float) = setShutterSpeed(shutter)

internal fun CameraController.zoom(): StateFlow<Float> = currentZoomFlow()

internal fun CameraController.zoomRange(): StateFlow<Range<Float>> = zoomRangeFlow()

internal fun CameraController.exposureState(): StateFlow<ExposureState> = exposureSettingsFlow()

internal fun CameraController.focusState(): StateFlow<FocusState> = focusStateFlow()

internal fun CameraController.whiteBalanceState(): StateFlow<WhiteBalanceState> = whiteBalanceStateFlow()

internal fun CameraController.autoExposurePriority() = autoExposurePriorityFlow()

internal fun CameraController.whiteBalanceTemperature(): StateFlow<Int> = local?.kelvinState ?: stateOf(0)

internal fun CameraController.whiteBalanceTint(): StateFlow<Int> = local?.tintState ?: stateOf(0)

internal fun CameraController.whiteBalanceTemperatureRange(): StateFlow<Range<Int>> =
    local?.whiteBalanceRangeState ?: stateOf(Range(0, 0))

internal fun CameraController.whiteBalanceTintRange(): StateFlow<Range<Int>> = local?.tintRangeState ?: stateOf(Range(0, 0))

/** The frame rates the camera records at. */
internal fun CameraController.frameRates(): StateFlow<List<Number>> = stateOf(local?.frameRates ?: emptyList())

internal fun CameraController.stabilizationMode(): StateFlow<StabilizationMode> =
    local?.stabilizationModeState ?: stateOf(StabilizationMode.OFF)

internal fun CameraController.isStabilizationSupported(): StateFlow<Boolean> =
    stateOf((local?.stabilizationModesState?.value?.size ?: 0) > 1)

/** The camera light (torch): whether it is on. */
internal fun CameraController.extraFeatureEnabled(): StateFlow<Boolean> = local?.torchEnabled ?: stateOf(false)

/** Whether the camera has a light. */
internal fun CameraController.isExtraFeatureSupported(): StateFlow<Boolean> =
    stateOf(local?.currentCamera?.value?.isFlashSupported == true)

/** The number of light strength levels; more than one lets the watch set the light's level. */
internal fun CameraController.cameraCount(): StateFlow<Int> = stateOf(local?.currentCamera?.value?.maxStrengthFlashSupported ?: 0)

internal fun CameraController.setLight(isOn: Boolean, level: Float) {
    local?.setLight(isOn, level)
}

/** The largest size the current camera records: what the watch shows as open gate. */
internal fun CameraController.nativeResolution(): Size? =
    local?.supportedSizes()?.maxByOrNull { it.width.toLong() * it.height }

/** The lenses of the camera; none while another camera is the source. */
internal fun CameraController.lenses(): StateFlow<List<LensState>> = local?.lensStatesFlow ?: stateOf(emptyList())

internal fun CameraController.selectedLens(): StateFlow<LensState?> = local?.activeLensState ?: stateOf(null)

/** Whether the camera picks its lens itself (auto lens): the lens is then found by camera id. */
internal fun CameraController.usesCameraIds(): StateFlow<Boolean> = local?.autoCamState ?: stateOf(false)

/** Whether the camera offers auto lens: it has a logical camera over its lenses. */
internal fun CameraController.supportsLensSwitching(): Boolean = local?.lensStates()?.any { it.isLogical } == true

internal suspend fun CameraController.selectLens(lens: LensState) {
    local?.setActiveLens(lens)
}

/** The time-lapse switch of the camera: the setting and the camera, as the frame rate slider sets them. */
internal suspend fun CameraController.setTimelapseEnabled(enabled: Boolean) {
    local?.setTimelapseEnabled(enabled)
}

/** The off-speed switch of the camera: the setting and the camera, as the frame rate slider sets them. */
internal suspend fun CameraController.setOffSpeedEnabled(enabled: Boolean) {
    local?.setOffSpeedEnabled(enabled)
}

internal val LensState.isHidden: Boolean
    get() = !isEnabled

internal val LensState.deviceId: String
    get() = cameraId

internal val LensState.facing: LensFacing
    get() = lensFacing

internal val LensState.zoomLabel: String
    get() = lensLabel

internal val LensState.name: String
    get() = displayLabel

/** The focus and exposure controls of the camera bar: a control is active while its slider is open. */
internal val ControlHashMap.whiteBalanceTemperature
    get() = temperature

internal val ControlHashMap.whiteBalanceTint
    get() = tint

internal val Any?.isActive: Boolean
    get() = (this as? ControlState)?.visible == true

// ---- This phone's settings ----

internal fun SettingsManager.frameRate(): StateFlow<Float> = captureFps

internal fun SettingsManager.resolution() = resolutionData

internal fun SettingsManager.isTimelapseEnabled(): StateFlow<Boolean> = timelapseRecording

internal fun SettingsManager.timelapseInterval(): StateFlow<TimelapseInterval> = timelapseInterval

internal fun SettingsManager.isOffspeedEnabled(): StateFlow<Boolean> = repository.offSpeedRecording

internal fun SettingsManager.offspeed() = repository.offSpeedValue

/** Recording can be paused only by cameras that record growing files; this phone records whole clips. */
internal fun SettingsManager.isPauseSupported(): StateFlow<Boolean> = stateOf(false)

internal fun SettingsManager.useShutterAngle(): Boolean = shutterMeasurement.value == ShutterMeasurement.ANGLE

// ---- The overlays (EFTs) of this phone's screen and of the HDMI output ----

internal val SettingsManager.zebraShown get() = isHdmiZebra
internal val SettingsManager.zebraLevel get() = repository.zebraValue
internal val SettingsManager.focusAssistEnabled get() = repository.focusAssistEftOptionOn
internal val SettingsManager.focusAssistShown get() = isHdmiFocusAssist
internal val SettingsManager.focusAssistLevel get() = repository.focusAssistValue
internal val SettingsManager.guidesShown get() = isHdmiGuides
internal val SettingsManager.guidesAspectRatio get() = repository.framingGuideValue
internal val SettingsManager.safeAreaShown get() = isHdmiSafeArea
internal val SettingsManager.safeAreaSize get() = repository.safeAreaValue
internal val SettingsManager.gridsShown get() = isHdmiGrids
internal val SettingsManager.gridDot get() = repository.gridsDotOptionOn
internal val SettingsManager.gridCrossHairs get() = repository.gridsCrossHairsOptionOn
internal val SettingsManager.gridLevel get() = repository.gridsLevelOption
internal val SettingsManager.gridThirds get() = repository.gridsThirdsOptionOn
internal val SettingsManager.falseColorShown get() = isHdmiFalseColor
internal val SettingsManager.lightEnabled get() = repository.cameraLightOptionOn
internal val SettingsManager.lightLevel get() = repository.cameraLightStrength

/** The live stream: on while it runs; available while a streaming service is chosen. */
internal val SettingsManager.overlayEnabled get() = repository.liveStreamActive
internal val SettingsManager.overlayAvailable: StateFlow<Boolean>
    get() = stateOf(liveStreamService.value != null)

/** Switches [eft] on in the screen's overlays. */
internal fun SettingsManager.showEftOption(eft: EftOption) = setEftOption(eft)

internal suspend fun SettingsManager.setZebraShown(isOn: Boolean) = setHdmiZebra(isOn)
internal suspend fun SettingsManager.setFocusAssistShown(isOn: Boolean) = setHdmiFocusAssist(isOn)
internal suspend fun SettingsManager.setGuidesShown(isOn: Boolean) = setHdmiGuides(isOn)
internal suspend fun SettingsManager.setSafeAreaShown(isOn: Boolean) = setHdmiSafeArea(isOn)
internal suspend fun SettingsManager.setGridsShown(isOn: Boolean) = setHdmiGrids(isOn)
internal suspend fun SettingsManager.setFalseColorShown(isOn: Boolean) = setHdmiFalseColor(isOn)

internal suspend fun SettingsManager.setFrameRate(fps: Float) = setSelectedFps(fps)

internal suspend fun SettingsManager.setOffspeed(offSpeed: Float) = setOffSpeed(offSpeed)

// ---- The LUT ----

/**
 * Shows the LUT on the display for PREVIEW and RECORD, and burns it into the recording for
 * RECORD only; a flag already as wanted is left alone.
 */
internal suspend fun LutModelBase.applyMode(mode: LutMode) {
    val display = mode != LutMode.NO_LUT
    val record = mode == LutMode.RECORD
    if (presetState.value != display) {
        setBusy(display)
    }
    if (focusState.value != record) {
        (this as? LutModel)?.settingsManager?.setRecordLutEnabled(record)
    }
}

// ---- Battery, audio meters, recorder ----

internal fun BatteryModel.level(): StateFlow<*> = state

/** One meter entry: the metering mode the levels are shown in. */
internal class WearAudioMeter(val metering: AudioMetering?)

internal fun AudioMeteringModel.meters(): StateFlow<List<WearAudioMeter>> =
    stateOf(listOf(WearAudioMeter(settings.audioMetering.value as? AudioMetering)))

internal fun StateHolder6.recordingStatus(): StateFlow<RecordingStateFactory> {
    (this as? com.obrodex.android.camera.model.RecorderModel)?.let {
        @Suppress("UNCHECKED_CAST")
        return it.recordingStatus as StateFlow<RecordingStateFactory>
    }
    val state = when {
        pausedState.value == true -> CoreRecordingState.PAUSED
        activeState.value == true -> CoreRecordingState.RECORDING
        else -> CoreRecordingState.NOT_RECORDING
    }
    return stateOf(RecordingStateFactory(state = state))
}

/** The watch's record button: this phone's recorder. */
internal fun StateHolder6.toggleRecording() {
    (this as? com.obrodex.android.camera.model.RecorderModel)?.toggleRecording()
}

/** The watch's pause button: this phone's recorder. */
internal fun StateHolder6.togglePause() {
    (this as? com.obrodex.android.camera.model.RecorderModel)?.togglePause()
}

// ---- The hardware camera ----

internal val RemoteHwControllerCameraModel.shutterValues: StateFlow<List<Float>>
    get() = stateOf(emptyList())

// ---- The remote state ----

/** Another phone's camera is the source. */
internal val RemoteModel.connected: SettingHolder<Boolean>
    get() = SettingHolder(stateOf(isRemoteMode()))

/** A hardware camera is the source. */
internal val RemoteModel.ready: SettingHolder<Boolean>
    get() = SettingHolder(stateOf(isHwCamSource()))

/** The lens of a controlled camera can't be switched while the controller is linked to it. */
internal fun RemoteModel.isLocked(): Boolean = linkedFlagState.value

/**
 * Formats and reads the shutter text the watch shows: an angle ("180") while the settings
 * measure the shutter as an angle, else a speed ("1/50"). The camera takes the speed.
 */
class ShutterFormatter {
    private fun angleLabel(angle: Float): String = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ROOT)).format(angle)

    private fun speedLabel(speed: Float): String = "1/" + speed.toInt()

    fun format(shutterSpeed: Float, fps: Int, useAngle: Boolean): String =
        if (useAngle && shutterSpeed > 0.0f) angleLabel(360.0f * fps / shutterSpeed) else speedLabel(shutterSpeed)

    /** The shutter speed of [text]; an angle converts with [fps]. */
    fun parseShutter(fps: Int, text: String): Float {
        val trimmed = text.trim()
        return if (trimmed.startsWith("1/")) {
            trimmed.removePrefix("1/").toFloat()
        } else {
            val angle = trimmed.trimEnd('\u00ba', '\u00b0').toFloat()
            if (angle > 0.0f) 360.0f * fps / angle else 0.0f
        }
    }

    /**
     * The shutter choices, each label with its speed, and the measurement they are in: the
     * standard shutter speeds, or [values] (a hardware camera's own list) when
     * given; as angles at [fps] (up to 360) when [useAngle].
     */
    fun shutterOptions(
        fps: Int,
        measurement: Int,
        useAngle: Boolean,
        values: Array<Float>? = null,
    ): Pair<List<Pair<String, Float>>, Int> {
        val speeds = values?.toList() ?: STANDARD_SPEEDS
        val options = speeds.mapNotNull { speed ->
            if (useAngle) {
                val angle = if (speed > 0.0f) 360.0f * fps / speed else 0.0f
                if (angle > 0.0f && angle <= 360.0f) angleLabel(angle) to speed else null
            } else {
                speedLabel(speed) to speed
            }
        }
        return options to measurement
    }

    private companion object {
        /** The standard shutter speeds (1/x), the same list as ShutterSpeed.standardValues. */
        val STANDARD_SPEEDS = listOf(24, 25, 30, 33, 48, 50, 60, 96, 100, 120, 125, 250, 500, 1000, 2000, 4000, 8000)
            .map { it.toFloat() }
    }
}

/** The index of the lens the watch picked, in the list of lenses it was sent. */
internal val MessageData.LensSelection.index: Int
    get() = value
