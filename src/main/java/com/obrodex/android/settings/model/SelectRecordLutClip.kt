/*
 * Returns at once, saving the record-LUT flag in a launched coroutine.
 */
package com.obrodex.android.settings.model

import kotlinx.coroutines.launch

internal fun SettingsModel.selectRecordLutClip(isEnabled: Boolean) {
    coroutineScope.launch { settingsStore.setRecordLut(isEnabled) }
}
