/*
 * Switches stealth video mode to vertical when the setting is enabled, and vertical back to
 * stealth when it is disabled.
 */
package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.utils.AppState

internal suspend fun MainActivityViewModel.syncVideoMode(enabled: Boolean) {
    // Any other current mode ignores the setting, and a mode already matching it is not set again.
    when (appState.videoModeState.value) {
        AppState.VideoMode.STEALTH -> if (enabled) appState.setVideoMode(AppState.VideoMode.VERTICAL)
        AppState.VideoMode.VERTICAL -> if (!enabled) appState.setVideoMode(AppState.VideoMode.STEALTH)
        else -> Unit

    }
}
