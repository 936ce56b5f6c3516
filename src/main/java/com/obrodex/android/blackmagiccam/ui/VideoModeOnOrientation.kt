/*
 * Picks the video mode from device orientation and the vertical-mode setting and stores it in
 * appState.
 */
package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.utils.AppState

internal fun MainActivityViewModel.applyVideoMode(isLandscape: Boolean) {
    // Landscape always gives HORIZONTAL, even with verticalMode on; in portrait, verticalMode on
    // gives VERTICAL and off gives STEALTH.
    appState.videoModeState.value = when {
        isLandscape -> AppState.VideoMode.HORIZONTAL
        settingsManager.verticalMode.value -> AppState.VideoMode.VERTICAL
        else -> AppState.VideoMode.STEALTH
    }
}
