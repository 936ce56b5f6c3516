/*
 * Passes the Fn buttons enabled flag straight to settingsStore without any checks.
 */
package com.obrodex.android.settings.model

suspend fun SettingsModel.setAreFnButtonsEnabled(isEnabled: Boolean) {
    settingsStore.setAreFnButtonsEnabled(isEnabled)
}
