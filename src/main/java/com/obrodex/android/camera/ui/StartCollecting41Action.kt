/*
 * Records the given white-balance preset as the current selection through selectedWhiteBalance.
 */
package com.obrodex.android.camera.ui

import com.obrodex.android.utils.entity.WhiteBalancePreset

internal suspend fun CameraScreenViewModel.startCollecting41Action(preset: WhiteBalancePreset) {
    selectedWhiteBalance.set(preset)
}
