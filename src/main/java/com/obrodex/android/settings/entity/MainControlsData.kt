package com.obrodex.android.settings.entity

import com.obrodex.android.utils.entity.ShutterMeasurement
import unnamed.CameraSettings
import com.google.gson.annotations.SerializedName
import kotlin.math.ceil

/**
 * A data class representing the selected values for the main camera controls.
 *
 * @property irisValue The selected value of the iris.
 * @property isCine Whether cine is set.
 * @property isoValue The selected value of the ISO.
 * @property selectedLensOption The selected lens option.
 * @property selectedOfr The selected value of the OFR.
 * @property selectedFps The selected value of the FPS.
 * @property isOffSpeedEnabled Whether off-speed is enabled.
 * @property selectedWhiteBalancePreset The selected value of the white balance preset.
 * @property shutterValue The selected value of the shutter.
 * @property temperatureValue The selected value of the temperature.
 * @property tintValue The selected value of the tint.
 * @property autoExposurePriority The selected value of the auto exposure priority.
 */
data class MainControlsData(
    val irisValue: Float?,
    val isCine: Boolean?,
    val isoValue: Int?,
    val isShutterLock: Boolean?,
    val isWhiteBalanceAuto: Boolean?,
    val isWhiteBalancePresetLock: Boolean?,
    val selectedLensOption: String?,
    @SerializedName("selectedOFR")
    val selectedOfr: Float?,
    @SerializedName("selectedPFR")
    val selectedFps: Float?,
    val isOffSpeedEnabled: Boolean?,
    val selectedWhiteBalancePreset: String?,
    val shutterValue: Map<String, CustomPair>?,
    val temperatureValue: Int?,
    val tintValue: Int?,
    val autoExposurePriority: Int?
) {
    /**
     * Builds a snapshot from the current CameraSettings. The shutter `when` has no else branch, so
     * adding a ShutterMeasurement value will not compile until it is mapped here.
     */
    constructor(settings: CameraSettings) : this(
        irisValue = settings.irisValue,
        isCine = settings.isCine,
        isoValue = settings.isoValue,
        isShutterLock = settings.isShutterLocked,
        isWhiteBalanceAuto = settings.isWhiteBalanceAuto,
        isWhiteBalancePresetLock = settings.isWhiteBalancePresetLocked,
        selectedLensOption = settings.selectedLens,
        selectedOfr = settings.offSpeedValue,
        selectedFps = settings.selectedFps,
        isOffSpeedEnabled = settings.offSpeedRecording,
        selectedWhiteBalancePreset = settings.selectedWhiteBalancePreset.name,
        shutterValue = when (settings.shutterMeasurement) {
            // The map key records the measurement mode. The frame rate is stored next to the value
            // so readers can interpret it without looking up the FPS separately.
            ShutterMeasurement.SPEED -> mapOf("speed" to CustomPair(settings.shutterValue, settings.selectedFps))
            // Converts the stored shutter value into a shutter angle, rounding up, and stores it
            // under "angle". For example, 24 fps with a value of 48 gives 360 * 24 / 48 = 180.
            ShutterMeasurement.ANGLE -> mapOf("angle" to CustomPair(ceil((360 * settings.selectedFps) / settings.shutterValue), settings.selectedFps))
        },
        temperatureValue = settings.temperatureValue,
        tintValue = settings.tintValue,
        autoExposurePriority = settings.autoExposurePriority?.presetValue
    )
}
