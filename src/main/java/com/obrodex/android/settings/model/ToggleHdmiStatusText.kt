/*
 * Launches a coroutine that stores the opposite of isHdmiStatusText's current value.
 */
package com.obrodex.android.settings.model

import kotlinx.coroutines.launch

internal fun SettingsModel.toggleHdmiStatusTextBody() {
    coroutineScope.launch { settingsStore.setHdmiStatusText(!isHdmiStatusText.value) }
}
