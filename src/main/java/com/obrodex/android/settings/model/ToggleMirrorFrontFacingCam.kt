/*
 * Launches a coroutine that stores the opposite of mirrorFrontFacingCam's value, read when it
 * runs.
 */
package com.obrodex.android.settings.model

import kotlinx.coroutines.launch

internal fun SettingsModel.toggleMirrorFrontFacingCamBody() {
    coroutineScope.launch { settingsStore.setMirrorFrontFacingCam(!mirrorFrontFacingCam.value) }
}
