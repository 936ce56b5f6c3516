/*
 * Launches a coroutine that stores the opposite of isHdmiLut's current value.
 */
package com.obrodex.android.settings.model

import kotlinx.coroutines.launch

internal fun SettingsModel.toggleHdmiLutBody() {
    coroutineScope.launch { settingsStore.setHdmiLut(!isHdmiLut.value) }
}
