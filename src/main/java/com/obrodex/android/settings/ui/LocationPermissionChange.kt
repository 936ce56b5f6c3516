/*
 * Reacts to a granted location permission by checking that system location is on and the
 * permission is really held, and otherwise turns off saving location data to clips.
 */
package com.obrodex.android.settings.ui

import android.content.Context

import com.obrodex.android.utils.entity.LocationPermissionStatus

/** Location permission change handler. */
internal suspend fun SettingsScreenViewModel.handleLocationPermissionChange(
    isGranted: Boolean,
    context: Context
) {
    if (!isGranted) return
    val isEnabledLocation: Boolean = locationChecker.isLocationEnabled(context = context)

    // After a permission request, clear the flag and turn the setting off
    // if location is still unavailable.
    if (locationPermissionRequested) {
        if (!isEnabledLocation || !isLocationPermissionGranted(context = context)) {
            locationPermissionRequested = false
            settingsModel.setSaveLocationDataToClip(false)
            return
        } else {
            return
        }
    } else {
        if (isEnabledLocation && isLocationPermissionGranted(context = context)) return
        settingsModel.setSaveLocationDataToClip(false)
    }
    // Only the path without a pending request records a reason: location disabled takes priority
    // over a missing permission.
    if (!isEnabledLocation) {
        setLocationPermissionStatus(status = LocationPermissionStatus.LOCATION_DISABLED)
    } else {
        setLocationPermissionStatus(status = LocationPermissionStatus.PERMISSION_NOT_GRANTED)
    }
}
