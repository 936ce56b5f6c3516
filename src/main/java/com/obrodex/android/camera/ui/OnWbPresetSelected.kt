/*
 * Stores WhiteBalancePreset.NONE through the settings repository whenever this handler runs.
 */
package com.obrodex.android.camera.ui

import com.obrodex.android.utils.entity.WhiteBalancePreset

internal suspend fun CameraScreenViewModel.onWbPresetSelected() = settingsRepository.setWhiteBalancePreset(
    WhiteBalancePreset.NONE,
)
