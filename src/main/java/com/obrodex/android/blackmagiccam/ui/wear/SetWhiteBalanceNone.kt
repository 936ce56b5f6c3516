package com.obrodex.android.blackmagiccam.ui.wear

import com.obrodex.android.utils.entity.WhiteBalancePreset

/**
 * Sets white balance to "None".
 */
private suspend fun WearManager.setWhiteBalanceNone() {
    // Goes through settingsManager, not cameraModel like the ISO and shutter setters.
    settingsManager.setWhiteBalancePreset(WhiteBalancePreset.NONE)
}
