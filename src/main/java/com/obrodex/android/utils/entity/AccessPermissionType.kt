package com.obrodex.android.utils.entity

/** The permissions the app asks for. */
enum class AccessPermissionType {
    CAMERA,
    MICROPHONE,
    PHOTO_LIBRARY,
    LOCATION,
    BLUETOOTH,
}
