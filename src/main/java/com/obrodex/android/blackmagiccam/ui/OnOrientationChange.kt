/*
 * Maps landscape to HORIZONTAL, and portrait to VERTICAL or STEALTH depending on the verticalMode
 * setting, then stores the result in appState.
 */
package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.utils.AppState

internal fun MainActivityViewModel.onOrientationChange(isLandscape: Boolean) {
    val orientation = if (isLandscape) {
        AppState.VideoMode.HORIZONTAL
    } else {
        if (settingsManager.verticalMode.value) {
            AppState.VideoMode.VERTICAL
        } else {
            AppState.VideoMode.STEALTH
        }
    }
    appState.updateVideoMode(orientation)
}
