/*
 * Lines of LensStateApplier.applyLensState (CameraModel.applyLensState), moved here as they were:
 * they write members that exist nowhere (updateLensOptions, shutterRangeState, focalLengthState,
 * colorSpaceOptionsState, aePriorityModesState, maxFlashSupportedState, maxFlashStrengthState,
 * frameRateOptionsState, SettingsManager.isoOptions/apertureOptions, BmdCamera.isMaxStrengthFlashSupported/
 * maxFlashStrength) and nothing reads them. Out of the build (any *Uncalled.kt).
 */

    updateLensOptions()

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

    colorSpaceOptionsState.value = cam.colorSpaceProfiles!!

    aePriorityModesState.value = cam.aePriorityModes
    maxFlashSupportedState.value = cam.isMaxStrengthFlashSupported
    maxFlashStrengthState.value = cam.maxFlashStrength

    // Update controller settings
    settings.isoOptions = isoOptionsState.value
    settings.apertureOptions = cam.apertures
    val fpsOptions = frameRateOptionsState.value.map { it.toFloat() }
