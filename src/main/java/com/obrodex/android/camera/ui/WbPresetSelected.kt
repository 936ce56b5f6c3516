/*
 * Saves the chosen white balance preset through the settings repository, suspending while the call
 * runs.
 */
package com.obrodex.android.camera.ui

import com.obrodex.android.utils.entity.WhiteBalancePreset

internal suspend fun CameraScreenViewModel.setWbPreset(preset: WhiteBalancePreset) = settingsRepository.setWhiteBalancePreset(preset)
