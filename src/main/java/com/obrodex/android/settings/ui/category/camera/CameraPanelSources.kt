package com.obrodex.android.settings.ui.category.camera

import com.obrodex.android.settings.model.SettingsModel
import com.obrodex.android.utils.entity.FlickerFreeShutterMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The model's camera settings under the names CameraPanelViewModel reads them by, in the order
// the model declares them (vertical video, lock orientation, mirror, flip, trigger indicator,
// shutter measurement, flicker-free shutter, lens correction, noise reduction, sharpening,
// anamorphic de-squeeze, lenses).

val SettingsModel.verticalVideoFlow get() = isVerticalVideoEnabled
val SettingsModel.triggerRecIndicatorFlow get() = triggerRecIndicator
val SettingsModel.presetFlow get() = lockOrientation
val SettingsModel.fnButtonFunctionFlow get() = mirrorFrontFacingCam
val SettingsModel.zoomRockerFlow get() = flipImage
val SettingsModel.zoomDialFlow get() = lockWhiteBalOnRecord
val SettingsModel.shutterMeasurementFlow get() = shutterMeasurement
val SettingsModel.flickerFreeShutterFlow get() = flickerFreeShutter
val SettingsModel.lutMetadataFlow get() = lensCorrection
val SettingsModel.presetNameFlow get() = noiseReduction
val SettingsModel.recordingSyncFlow get() = sharpening
val SettingsModel.anamorphicFactors get() = lensDeSqueezeFactors
val SettingsModel.anamorphicFactorFlow get() = lensDeSqueeze
val SettingsModel.lutPresetFlow get() = availableLenses
val SettingsModel.fnAssignFlow get() = selectedLens
val SettingsModel.lutFileFlow get() = volumeButtonTriggerRec

/** What the camera offers for the camera panel's options. */
class CameraPanelModelState {
    /** The flicker-free shutter modes on offer: every mode. */
    val flickerModes: StateFlow<List<FlickerFreeShutterMode>> = MutableStateFlow(FlickerFreeShutterMode.entries)

    /** Lens correction, noise reduction and sharpening can be switched on this phone. */
    val lensCorrection: StateFlow<Boolean> = MutableStateFlow(true)
    val noiseReduction: StateFlow<Boolean> = MutableStateFlow(true)
    val sharpening: StateFlow<Boolean> = MutableStateFlow(true)
}

val SettingsModel.modelState: CameraPanelModelState
    get() = CameraPanelModelState()

/** A state flow read through `.state`, as the setting holders offer it. */
internal val <T> StateFlow<T>.state: StateFlow<T>
    get() = this
