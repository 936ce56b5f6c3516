package com.obrodex.android.blackmagiccam.ui.wear

/**
 * Shows/hides false color on HDMI output.
 */
private suspend fun WearManager.setHdmiFalseColorState(
    state: Boolean,
) {
    // Uses getSettings(); true shows false color on HDMI output, false hides it.
    getSettings().setHdmiFalseColor(state)
}
