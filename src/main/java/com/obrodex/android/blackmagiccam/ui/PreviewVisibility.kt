package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.utils.AppState.VideoMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * With the preview running, a shown preview records framed (HORIZONTAL) and a hidden one records
 * with the screen dimmed (STEALTH); the mode is switched on the main thread, where the session
 * that owns the preview applies it.
 */
internal suspend fun MainActivityViewModel.applyPreviewVisibility(isVisible: Boolean) {
    val videoMode = if (isVisible) VideoMode.HORIZONTAL else VideoMode.STEALTH
    withContext(Dispatchers.Main) { appState.setVideoMode(videoMode) }
}
