/*
 * Rebuilds the per-lens control options held in the model's state from the active lens's camera
 * data. These are the ISO choices, the focus, exposure compensation, white balance and tint
 * ranges, the stabilization modes, the apertures and the frame-rate range. It also records the
 * lens label as the selected lens in settings. Most of these values are overwritten on each call
 * with the new lens's data.
 */
package com.obrodex.android.camera.model

import android.util.Range
import com.obrodex.android.camera.ui.entity.StabilizationMode
import unnamed.CameraPresets
import unnamed.LensState

@Suppress("UNCHECKED_CAST")
internal suspend fun CameraModel.applyLensState(lensState: LensState?) {
    // A null state, or a state without camera data, returns before anything is written, so the
    // previous lens's options stay in place.
    if (lensState == null) return
    val cam = lensState.bmdCamera ?: return

    settings.setSelectedLens(lensState.lensLabel)

    // Update controller state
    val isoRange = cam.isoRange!!
    // Keeps only the preset ISO values inside the lens range, then appends the range's upper end
    // if it exceeds the highest kept preset. For example, presets 100, 200, 400, 800, 1600, 3200
    // with range 50..2500 give 100, 200, 400, 800, 1600, 2500.
    val isoOptions = (CameraPresets.isoValues as List<Int>).filterTo(ArrayList()) { it in isoRange }
    if(isoRange.upper > 0 && isoRange.upper > isoOptions.last()) {
        isoOptions.add(isoRange.upper)
    }
    isoOptionsState.value = isoOptions

    focusRangeState.value = cam.focusDistanceRange!! as Range<Float>
    exposureCompRangeState.value = cam.evRange!! as Range<Float>

    whiteBalanceRangeState.value = cam.wbTemperatureRange!! as Range<Int>
    tintRangeState.value = cam.wbTintRange!! as Range<Int>

    // OFF is always offered. OPTICAL and STANDARD are added, in that order, only when their flags
    // are exactly true, so null counts as unsupported.
    val stabilizationModes = arrayListOf(StabilizationMode.OFF)
    if (cam.isOpticalStabilizationSupported == true) {
        stabilizationModes.add(StabilizationMode.OPTICAL)
    }
    
    val isVideoStabSupported = cam.isVideoStabilizationSupported
    if (isVideoStabSupported == true) {
        stabilizationModes.add(StabilizationMode.STANDARD)
    }
    
    stabilizationModesState.value = stabilizationModes

    apertureValuesState.value = cam.apertures as List<Float>

    // The frame rates the lens's stream configurations run, lowest to highest.
    val frameRates = cam.streamConfigs.map { it.frameRate }
    // With no stream configurations, the previous frame-rate range is left unchanged.
    if (frameRates.isNotEmpty()) frameRateRangeState.value = Range(frameRates.min(), frameRates.max())
}
