package com.obrodex.android.settings.entity

/**
 * The lock state of the frame rate as the frame rate slider sets it: off-speed is on, and the
 * frame rate is locked (off-speed or timelapse is on).
 */
data class FpsState(val isOffSpeed: Boolean = false, val isFpsLocked: Boolean = false)
