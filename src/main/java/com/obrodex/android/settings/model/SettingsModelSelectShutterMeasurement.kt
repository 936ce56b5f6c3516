/*
 * Passes the chosen shutter measurement mode to settingsStore unchanged, without any checks.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.ShutterMeasurement

suspend fun SettingsModel.selectShutterMeasurement(value: ShutterMeasurement) {
    settingsStore.setShutterMeasurement(value)
}
