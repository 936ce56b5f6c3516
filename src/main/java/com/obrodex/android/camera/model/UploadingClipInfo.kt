package com.obrodex.android.camera.model

/**
 * The clip this phone is uploading, as CloudModel publishes it in currentUploadingClipFlow: its
 * name, progress in percent, size in bytes, the time left as text, and whether it is paused.
 */
data class UploadingClipInfo(
    val clipName: String,
    val progress: Int,
    val size: Long,
    val timeRemaining: String,
    val isPaused: Boolean,
)
