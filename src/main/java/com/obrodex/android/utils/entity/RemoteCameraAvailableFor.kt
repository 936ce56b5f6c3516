package com.obrodex.android.utils.entity

/** What a remote camera may be used for. */
enum class RemoteCameraAvailableFor {
    MONITOR,
    CONTROL_AND_MONITOR,
    ;

    /** The value stored in settings and presets: the constant's position. */
    val presetValue: Int
        get() = ordinal
}
