/*
 * Noise reduction is enabled only while the setting is on and the input is SDI.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal suspend fun CameraModel.observeNoiseReduction() {
    // combine waits until both flows have a value, then emits on each change, so on=true with a
    // non-SDI input gives false.
    settings.noiseReduction.combine(settings.inputType) { on, inputType -> on && inputType == InputType.SDI }
        .collectLatest { applyNoiseReduction(it) }
}
