/*
 * Launches a coroutine that stores the opposite of isHdmiZebra's current value.
 */
package com.obrodex.android.settings.model

import kotlinx.coroutines.launch

internal fun SettingsModel.toggleHdmiZebraBody() {
    coroutineScope.launch { settingsStore.setHdmiZebra(!isHdmiZebra.value) }
}
