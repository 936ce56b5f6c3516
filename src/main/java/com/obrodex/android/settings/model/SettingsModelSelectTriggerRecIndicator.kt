/*
 * Passes the chosen recording indicator option to settingsStore unchanged, without any checks.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.TriggerRecIndicator

suspend fun SettingsModel.selectTriggerRecIndicator(value: TriggerRecIndicator) {
    settingsStore.setTriggerRecIndicator(value)
}
