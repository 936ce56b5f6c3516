package com.obrodex.android.utils.entity

/** State of the location permission request. */
enum class LocationPermissionStatus {
    NONE,
    PERMISSION_NOT_GRANTED,
    PERMISSION_DENIED,
    LOCATION_DISABLED,
}
