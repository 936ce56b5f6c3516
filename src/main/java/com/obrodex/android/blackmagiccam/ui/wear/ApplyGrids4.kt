/*
 * Does the same as applyGrids: hands state over to settings.setHdmiGrids.
 */
package com.obrodex.android.blackmagiccam.ui.wear

suspend fun WearManager.applyGrids4(state: Boolean) {
    settings.setHdmiGrids(state)
}
