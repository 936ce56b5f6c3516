/*
 * Watches many camera, lens, LUT, recorder, battery, storage and settings flows, and resends the
 * full app context whenever any of them changes. The emitted values are not passed on; only the
 * fact that something changed matters.
 */
package com.obrodex.android.blackmagiccam.ui.wear

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.merge
import kotlin.time.Duration.Companion.milliseconds

/**
 * The FlowPreview opt-in is required because debounce is a preview API in kotlinx.coroutines.
 */
@OptIn(FlowPreview::class)
internal suspend fun WearManager.observeCombinedAppContext() {
    // The 36 sources merge into one unordered stream. drop(34) discards the first 34 emissions,
    // whichever flows they come from. debounce forwards a change only after 100 ms pass with no
    // newer one, so a burst of changes yields a single send.
    merge(
        deviceStateProvider.get().currentCameraFlow,
        deviceStateProvider.get().hwCamSourceFlow,
        settingsManager.getExposureCompensation(),
        cameraModel.getStabilizationFlow(),
        cameraModel.getMicFlow(),
        cameraModel.getExposureBiasFlow(),
        cameraModel.getIsoFlow(),
        cameraModel.getTemperatureFlow(),
        cameraModel.getAvailableValuesFlow(),
        cameraModel.getColorProfileFlow(),
        batteryModel.getState(),
        cameraModel.getLensFlow(),
        cameraModel.getOverlayFlow(),
        cameraModel.getTorchFlow(),
        cameraModel.getWhiteBalanceFlow(),
        cameraModel.reticleStateFlow,
        getSettings().focusFlow,
        appSettingsProvider.get().streaming,
        lutModel.getPresetState(),
        lutModel.getFocusState(),
        cameraModel.getResolutionFlow(),
        settingsManager.getLensName(),
        settingsManager.getIris(),
        recorderModel.getProgress(),
        cameraModel.getMeteringFlow(),
        settingsManager.getFocusPosition(),
        cameraModelProvider.get().state.recordingFlow,
        settingsManager.getFlickerFreeShutterMode(),
        settingsManager.getShutterMeasurement(),
        cameraModel.getAudioLevelFlow(),
        cameraModel.getExposureFlow(),
        cameraModel.getSharpnessFlow(),
        cameraModel.getTintFlow(),
        cameraModel.getExposureTimeFlow(),
        settingsManager.getStorageRemaining(),
        settingsManager.getBatteryLevel(),
    )
        .drop(34)
        .debounce(100.milliseconds)
        .collectLatest {
            // collectLatest cancels a send still running when a newer debounced change arrives.
            sendAppContextOnChange()
        }
}
