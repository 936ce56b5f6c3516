/*
 * Applies the preset fixed at construction to the model's white balance settings on each call,
 * suspending until setPreset returns.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.camera.model.remote.controller.appcam.RemoteControllerCameraModel
import com.obrodex.android.utils.entity.WhiteBalancePreset

internal class WhiteBalancePresetSetter(
    private val model: RemoteControllerCameraModel,
    private val preset: WhiteBalancePreset,
) {
    suspend operator fun invoke() {
        model.whiteBalanceSettings.setPreset(preset)
    }
}
