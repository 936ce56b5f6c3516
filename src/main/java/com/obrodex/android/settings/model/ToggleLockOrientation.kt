/*
 * Launches a coroutine that passes clock's orientation, read when it runs, to
 * toggleLockCurrentOrientation.
 */
package com.obrodex.android.settings.model

import kotlinx.coroutines.launch

internal fun SettingsModel.toggleLockOrientationBody() {
    coroutineScope.launch { settingsStore.toggleLockCurrentOrientation(clock.currentOrientation()) }
}
