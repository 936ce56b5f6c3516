/*
 * Launches a coroutine that stores the opposite of isHdmiTextSurroundsImage's value, read when it
 * runs.
 */
package com.obrodex.android.settings.model

import kotlinx.coroutines.launch

internal fun SettingsModel.toggleHdmiTextSurroundsImageBody() {
    coroutineScope.launch { settingsStore.setHdmiTextSurroundsImage(!isHdmiTextSurroundsImage.value) }
}
