/*
 * Passes the enabled flag to settings.setSafeAreaEnabled without suspending, unlike its suspending
 * neighbours.
 */
package com.obrodex.android.camera.model

internal fun SettingsModel.onTriggerSafeArea(enabled: Boolean) {
    settings.setSafeAreaEnabled(enabled)
}
