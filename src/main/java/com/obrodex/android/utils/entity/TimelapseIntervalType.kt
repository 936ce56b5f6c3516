package com.obrodex.android.utils.entity

/** The unit of a timelapse interval. */
enum class TimelapseIntervalType {
    FRAMES,
    SECONDS,
    MINUTES,
}
