/*
 * Merges the location-enabled and location-status flows and passes each value from either one to
 * handleLocationEnabled.
 */
package com.obrodex.android.settings.ui

import android.content.Context

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

/** Start collecting location enabled changes. */
internal suspend fun SettingsScreenViewModel.startCollectingLocationEnabled(context: Context) {
    // Merge has no ordering between the two sources, so the latest emission from either flow wins.
    merge(
        settingsModel.locationEnabledFlow,
        settingsModel.locationStatusFlow
    ).collectLatest { isEnabled ->
        handleLocationEnabled(isEnabled = isEnabled, context = context)
    }
}
