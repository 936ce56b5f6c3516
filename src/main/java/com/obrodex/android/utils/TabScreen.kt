package com.obrodex.android.utils

/** The main screen's tabs; MULTI_CAM while the remote camera grid shows, UNKNOWN before any. */
enum class TabScreen {
    CAMERA,
    MEDIA,
    SETTINGS,
    CHAT,
    MULTI_CAM,
    UNKNOWN,
}
