package com.obrodex.android.camera.domain

/**
 * How the preview stream forwards frames: every frame (NORMAL), only the key frames of a timelapse
 * interval (INTERVAL), or none (PAUSED).
 */
enum class PreviewMode {
    NORMAL,
    INTERVAL,
    PAUSED,
}
