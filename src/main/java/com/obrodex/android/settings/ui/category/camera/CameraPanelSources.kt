package com.obrodex.android.settings.ui.category.camera

import com.obrodex.android.settings.model.SettingsModel
import com.obrodex.android.utils.entity.FlickerFreeShutterMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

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
