/*
 * Reads only the first vertical-mode setting value, syncs the video mode to it, then returns, so
 * later changes are not applied here.
 */
package com.obrodex.android.blackmagiccam.ui

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.take

internal suspend fun MainActivityViewModel.startCollectingSettingsMode() {
    settingsManager.verticalMode.take(1).collectLatest { enabled ->
        syncVideoMode(enabled)
    }
}
