/*
 * Passes state unchanged to settings.setHdmiGrids as a suspending WearManager extension.
 */
package com.obrodex.android.blackmagiccam.ui.wear

suspend fun WearManager.applyGrids(state: Boolean) {
    settings.setHdmiGrids(state)
}
