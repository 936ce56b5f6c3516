/*
 * Persists each flicker-free shutter mode emitted by the settings flow to the settings repository.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraModel.observeFlickerFreeShutterMode() {
    settings.flickerFreeShutterModeFlow.collectLatest{ mode ->
        settingsRepository.setFlickerFreeShutterMode(mode)
    }
}
