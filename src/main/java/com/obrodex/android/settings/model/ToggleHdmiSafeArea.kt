/*
 * Launches a coroutine that stores the opposite of isHdmiSafeArea's current value.
 */
package com.obrodex.android.settings.model

import kotlinx.coroutines.launch

internal fun SettingsModel.toggleHdmiSafeAreaBody() {
    coroutineScope.launch { settingsStore.setHdmiSafeArea(!isHdmiSafeArea.value) }
}
