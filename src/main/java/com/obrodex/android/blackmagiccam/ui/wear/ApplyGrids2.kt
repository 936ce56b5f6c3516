/*
 * Does the same as applyGrids: passes state straight to settings.setHdmiGrids.
 */
package com.obrodex.android.blackmagiccam.ui.wear

suspend fun WearManager.applyGrids2(state: Boolean) {
    settings.setHdmiGrids(state)
}
