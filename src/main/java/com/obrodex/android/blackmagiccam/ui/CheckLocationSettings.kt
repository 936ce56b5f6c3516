package com.obrodex.android.blackmagiccam.ui

import android.content.Context
import android.location.LocationManager

// Turns the location setting off when location is unavailable or not permitted
internal suspend fun MainActivityViewModel.checkLocationSettings(context: Context) {
    val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Either a disabled location service or a missing permission forces the preference off;
    // nothing here turns it back on.
    // The checker's any-of permissions are the two location permissions.
    if (!lm.isLocationEnabled || !permissionManager.hasAnyPermission(context)) {
        settingsManager.setSaveLocationDataToClip(false)
    }
}
