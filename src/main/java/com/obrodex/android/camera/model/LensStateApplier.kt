package com.obrodex.android.camera.model

import android.util.Range
import com.obrodex.android.camera.ui.entity.StabilizationMode
import unnamed.CameraPresets
import unnamed.LensState
import kotlin.math.roundToInt

internal suspend fun CameraModel.applyLensState(lensState: LensState?) {
    // A null state or missing bmdCamera leaves every range unchanged.
    if (lensState == null) return
    val cam = lensState.bmdCamera ?: return

    settings.setSelectedLens(lensState.lensLabel)
    updateLensOptions()

    // Update controller state
    val isoRange = cam.isoRange!!
    // Keeps presets within isoRange, bounds included; e.g. presets 100..1600 against 50..1000 give
    // 100, 200, 400, 800.
    val isoOptions = CameraPresets.isoValues.filterTo(ArrayList()) { it in isoRange }
    // Appends the sensor maximum when it exceeds the top preset, e.g. 1000 after 800.
    if(isoRange.upper > 0 && isoRange.upper > isoOptions.last()) {
        isoOptions.add(isoRange.upper)
    }
    isoOptionsState.value = isoOptions

    focusDistanceRangeState.value = cam.focusDistanceRange!!
    evRangeState.value = cam.evRange!!

    val exposureRange = cam.exposureTimeRange!!
    // Both bounds must be positive so neither division is by zero; otherwise the previous shutter
    // range stays.
    if (exposureRange.upper > 0) {
        if (exposureRange.lower > 0) {
            // Nanosecond exposures become per-second rates, so the bounds swap: 100000..1000000000
            // ns gives 1..10000.
            shutterRangeState.value = Range(1e9f / exposureRange.upper, 1e9f / exposureRange.lower)
        }
    }

    focalLengthState.value = cam.focalLength.roundToInt()
    wbTemperatureRangeState.value = cam.wbTemperatureRange!!
    wbTintRangeState.value = cam.wbTintRange!!

    val stabilizationModes = arrayListOf(StabilizationMode.OFF)
    // OFF is always offered; a null support flag counts as unsupported.
    if (cam.isOpticalStabilizationSupported == true) {
        stabilizationModes.add(StabilizationMode.OPTICAL)
    }
    
    val isVideoStabSupported = cam.isVideoStabilizationSupported
    if (isVideoStabSupported == true) {
        stabilizationModes.add(StabilizationMode.STANDARD)
    }
    
    stabilizationModesState.value = stabilizationModes
    colorSpaceOptionsState.value = cam.colorSpaceProfiles!!

    aePriorityModesState.value = cam.aePriorityModes
    aperturesState.value = cam.apertures
    maxFlashSupportedState.value = cam.isMaxStrengthFlashSupported
    maxFlashStrengthState.value = cam.maxFlashStrength

    // Update controller settings
    settings.isoOptions = isoOptionsState.value
    settings.apertureOptions = cam.apertures
    val fpsOptions = frameRateOptionsState.value.map { it.toFloat() }
}
