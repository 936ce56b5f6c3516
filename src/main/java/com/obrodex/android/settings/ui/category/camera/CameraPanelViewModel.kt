package com.obrodex.android.settings.ui.category.camera

import com.obrodex.android.settings.model.SettingsModel
import com.obrodex.android.utils.entity.FlickerFreeShutterMode
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.ViewModel
import unnamed.DeviceSupportChecker
import unnamed.DeviceInfoModel
import unnamed.createFlow

/**
 * Most properties pass settingsModel flows through unchanged. The Enabled flags are true only
 * while settingsEnabled is on, so when settings can't be written every dependent option is off.
 */
class CameraPanelViewModel(
    val settingsModel: SettingsModel,
    val deviceInfoModel: DeviceInfoModel,
    val deviceSupportChecker: DeviceSupportChecker,
) : ViewModel() {
    val verticalVideoEnabled = settingsModel.isVerticalVideoEnabled

    val triggerRecIndicatorOptions = settingsModel.triggerRecIndicators

    val settingsEnabled = settingsModel.categoryEnabledFlow
    val triggerRecIndicator = settingsModel.triggerRecIndicator
    val lockOrientation = settingsModel.lockOrientation
    val mirrorFrontFacingCam = settingsModel.mirrorFrontFacingCam
    val flipImage = settingsModel.flipImage
    val lockWhiteBalOnRecord = settingsModel.lockWhiteBalOnRecord
    val shutterMeasurementOptions = settingsModel.shutterMeasurements
    val shutterMeasurement = settingsModel.shutterMeasurement

    val flickerFreeShutterModes = settingsModel.modelState.flickerModes

    val flickerFreeShutter = settingsModel.flickerFreeShutter

    // Enabled while settings are enabled and some flicker mode other than OFF and AUTO is present
    val flickerFreeShutterBasedOnEnabled = combine(
        settingsModel.modelState.flickerModes,
        settingsEnabled
    ) { flickerModes, settingsEnabled ->
        settingsEnabled && flickerModes.any { it != FlickerFreeShutterMode.OFF && it != FlickerFreeShutterMode.AUTO }
    }.stateIn(settingsModel.coroutineScope, createFlow(), settingsEnabled.state.value && flickerFreeShutterModes.state.value.any {
        it != FlickerFreeShutterMode.OFF && it != FlickerFreeShutterMode.AUTO
    })
    val lensCorrection = settingsModel.lensCorrection
    /**
     * The stateIn initial value repeats the combine rule on current values, so a read before the
     * first emission already agrees. For example, settingsEnabled off gives false whatever
     * lensCorrection holds.
     */
    val lensCorrectionEnabled = combine(
        settingsModel.modelState.lensCorrection,
        settingsModel.categoryEnabledFlow
    ) { lensCorrection, settingsEnabled ->
        settingsEnabled && lensCorrection
    }.stateIn(settingsModel.coroutineScope, createFlow(), settingsEnabled.state.value && settingsModel.modelState.lensCorrection.state.value)

    val noiseReduction = settingsModel.noiseReduction
    /**
     * Both flags must be true; if either is false, the result is false.
     */
    val reduceNoiseEnabled = combine(
        settingsModel.modelState.noiseReduction,
        settingsModel.categoryEnabledFlow
    ) { noiseReduction, settingsEnabled ->
        settingsEnabled && noiseReduction
    }.stateIn(settingsModel.coroutineScope, createFlow(), settingsEnabled.state.value && settingsModel.modelState.noiseReduction.state.value)

    val sharpening = settingsModel.sharpening
    val increaseSharpeningEnabled = combine(
        settingsModel.modelState.sharpening,
        settingsModel.categoryEnabledFlow
    ) { sharpening, settingsEnabled ->
        settingsEnabled && sharpening
    }.stateIn(settingsModel.coroutineScope, createFlow(), settingsEnabled.state.value && settingsModel.modelState.sharpening.state.value)

    val anamorphicDeSqueezeOptions = settingsModel.lensDeSqueezeFactors
    val anamorphicDeSqueezeFactor = settingsModel.lensDeSqueeze
    val availableLenses = settingsModel.availableLenses
    val selectedLens = settingsModel.selectedLens
    val volumeButtonTriggerRec = settingsModel.volumeButtonTriggerRec
}
