package com.obrodex.android.utils.entity

/** What a remote camera may be used for. */
enum class RemoteCameraAvailableFor {
    MONITOR,
    CONTROL_AND_MONITOR,
}
