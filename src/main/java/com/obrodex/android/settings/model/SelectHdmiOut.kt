/*
 * Suspends while the settings store saves the chosen HDMI output value.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.HdmiOut

internal suspend fun SettingsModel.selectHdmiOut(value: HdmiOut) {
    settingsStore.setHdmiOut(value)
}
