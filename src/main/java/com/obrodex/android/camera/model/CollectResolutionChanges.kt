/*
 * Calls refreshResolution on each resolution emission from settings and ignores the emitted value
 * itself.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraModel.collectResolutionChanges() {
    settingsManager.resolutionFlow.collectLatest {
        refreshResolution()
    }
}
