package com.obrodex.android.camera

/** The kind of capture session: regular, constrained high speed (120 fps and up) or timelapse. */
enum class SessionType {
    REGULAR,
    HIGH_SPEED_FPS,
    TIMELAPSE,
}
