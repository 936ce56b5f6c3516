package com.obrodex.android.blackmagiccam.ui

import android.content.Context
import android.location.LocationManager

internal suspend fun MainActivityViewModel.onLocationSettingChanged(
    context: Context,
    value: Boolean
) {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    // Turn the setting off when location is unavailable or not permitted
    // The checker's any-of permissions are the two location permissions.
    if ((!locationManager.isLocationEnabled) || (!permissionChecker.hasAnyPermission(context))) {
        // This only ever writes false. When both checks pass, the stored setting is left as it is.
        settingsManager.setSaveLocationDataToClip(false)
    }
}
