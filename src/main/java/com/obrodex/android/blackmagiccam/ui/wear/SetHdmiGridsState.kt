package com.obrodex.android.blackmagiccam.ui.wear

/**
 * Shows/hides grids on HDMI output.
 */
private suspend fun WearManager.setHdmiGridsState(
    state: Boolean,
) {
    // Uses getSettings(); true shows grids on HDMI output, false hides them.
    getSettings().setHdmiGrids(state)
}
