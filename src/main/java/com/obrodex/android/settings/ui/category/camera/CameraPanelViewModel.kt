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
 * while processingEnabled is on, so turning processing off disables every dependent option.
 */
class CameraPanelViewModel(
    val settingsModel: SettingsModel,
    val idsRepository: DeviceInfoModel,
    val videoModeState: DeviceSupportChecker,
) : ViewModel() {
    val position = settingsModel.verticalVideoFlow

    val frameRateState = settingsModel.triggerRecIndicators

    val processingEnabled = settingsModel.categoryEnabledFlow
    val resolutionState = settingsModel.triggerRecIndicatorFlow
    val sharpeningLevel = settingsModel.presetFlow
    val noiseReduction = settingsModel.fnButtonFunctionFlow
    val lensCorrection = settingsModel.zoomRockerFlow
    val stabilization = settingsModel.zoomDialFlow
    val whiteBalanceState = settingsModel.shutterMeasurements
    val tintState = settingsModel.shutterMeasurementFlow

    val flickerFreeShutterModes = settingsModel.modelState.flickerModes

    val shutterAngleState = settingsModel.flickerFreeShutterFlow

    // Enabled while processing is on and some flicker mode other than OFF and AUTO is present
    val flickerFreeShutterBasedOnEnabled = combine(
        settingsModel.modelState.flickerModes,
        processingEnabled
    ) { flickerModes, processingEnabled ->
        processingEnabled && flickerModes.any { it != FlickerFreeShutterMode.OFF && it != FlickerFreeShutterMode.AUTO }
    }.stateIn(settingsModel.coroutineScope, createFlow(), processingEnabled.state.value && flickerFreeShutterModes.state.value.any {
        it != FlickerFreeShutterMode.OFF && it != FlickerFreeShutterMode.AUTO
    })
    val gainState = settingsModel.lutMetadataFlow
    /**
     * The stateIn initial value repeats the combine rule on current values, so a read before the
     * first emission already agrees. For example, processing off gives false whatever
     * lensCorrection holds.
     */
    val lensCorrectionEnabled = combine(
        settingsModel.modelState.lensCorrection,
        settingsModel.categoryEnabledFlow
    ) { lensCorrection, processingEnabled ->
        processingEnabled && lensCorrection
    }.stateIn(settingsModel.coroutineScope, createFlow(), processingEnabled.state.value && settingsModel.modelState.lensCorrection.state.value)

    val focusAssistState = settingsModel.presetNameFlow
    /**
     * Both flags must be true; if either is false, the result is false.
     */
    val reduceNoiseEnabled = combine(
        settingsModel.modelState.noiseReduction,
        settingsModel.categoryEnabledFlow
    ) { noiseReduction, processingEnabled ->
        processingEnabled && noiseReduction
    }.stateIn(settingsModel.coroutineScope, createFlow(), processingEnabled.state.value && settingsModel.modelState.noiseReduction.state.value)

    val sharpeningState = settingsModel.recordingSyncFlow
    val increaseSharpeningEnabled = combine(
        settingsModel.modelState.sharpening,
        settingsModel.categoryEnabledFlow
    ) { sharpening, processingEnabled ->
        processingEnabled && sharpening
    }.stateIn(settingsModel.coroutineScope, createFlow(), processingEnabled.state.value && settingsModel.modelState.sharpening.state.value)

    val zebraState = settingsModel.anamorphicFactors
    val peakingState = settingsModel.anamorphicFactorFlow
    val histogramState = settingsModel.lutPresetFlow
    val fnAssignState = settingsModel.fnAssignFlow
    val falseColorState = settingsModel.lutFileFlow
}
