package com.obrodex.android.remote.control.model

/**
 * Where a linked setting change comes from: this phone's own camera, a phone controlled through
 * the app, or a hardware camera.
 */
enum class LinkedSourceType {
    LOCAL,
    APP_CAM,
    HW_CAM,
}
