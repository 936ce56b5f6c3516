/*
 * Clears the white balance preset by saving NONE to the preset settings.
 */
package com.obrodex.android.camera.ui

import com.obrodex.android.utils.entity.WhiteBalancePreset

internal suspend fun CameraScreenViewModel.onWbPresetSelected1() {
    presetSettings.setWhiteBalancePreset(WhiteBalancePreset.NONE)
}
