/*
 * Feeds every location permission emission into handleLocationPermissionChange, with the given
 * context.
 */
package com.obrodex.android.settings.ui

import android.content.Context

import kotlinx.coroutines.flow.collectLatest

/** Start collecting location. */
internal suspend fun SettingsScreenViewModel.startCollectingLocation(context: Context) {
    // collectLatest cancels an unfinished suspended handler when a newer value arrives.
    settingsModel.locationPermissionGrantedFlow.collectLatest { isGranted ->
        handleLocationPermissionChange(isGranted = isGranted, context = context)
    }
}
