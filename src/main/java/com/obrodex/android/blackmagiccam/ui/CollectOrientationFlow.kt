/*
 * Forwards each orientation from settings to collectOrientation, which stores it in
 * orientationState.
 */
package com.obrodex.android.blackmagiccam.ui

import kotlinx.coroutines.flow.collectLatest

internal suspend fun MainActivityViewModel.collectOrientationFlow() {
    settingsManager.orientationFlow.collectLatest { collectOrientation(it) }
}
