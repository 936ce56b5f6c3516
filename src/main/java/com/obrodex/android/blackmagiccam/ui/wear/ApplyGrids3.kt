/*
 * Does the same as applyGrids: forwards state directly to settings.setHdmiGrids.
 */
package com.obrodex.android.blackmagiccam.ui.wear

suspend fun WearManager.applyGrids3(state: Boolean) {
    settings.setHdmiGrids(state)
}
