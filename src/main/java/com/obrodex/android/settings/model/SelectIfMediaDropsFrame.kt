/*
 * Suspends while the settings store saves the given IfMediaDropsFrame value as is.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.IfMediaDropsFrame

internal suspend fun SettingsModel.selectIfMediaDropsFrame(value: IfMediaDropsFrame) {
    settingsStore.setIfMediaDropsFrame(value)
}
