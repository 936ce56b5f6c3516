package com.obrodex.android.camera.ui.entity

/** Whether a live stream is running, stopped, or not available. */
enum class LiveStreamState {
    Live,
    Off,
    Unavailable,
}
