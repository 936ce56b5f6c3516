/*
 * Stores the given white balance preset in the preset settings unchanged.
 */
package com.obrodex.android.camera.ui

import com.obrodex.android.utils.entity.WhiteBalancePreset

internal suspend fun CameraScreenViewModel.onWbPresetSelected23(preset: WhiteBalancePreset) {
    presetSettings.setWhiteBalancePreset(preset)
}
