/*
 * Passes location-enabled changes on to updateLocationStatus unless a location check is pending.
 */
package com.obrodex.android.settings.ui

import android.content.Context

/** Handle location enabled state. */
internal fun SettingsScreenViewModel.handleLocationEnabled(isEnabled: Boolean, context: Context) {
    // A pending check suppresses the update entirely; the value is dropped, not queued.
    if (locationCheckPending) return
    updateLocationStatus(isEnabled = isEnabled, context = context)
}
