package com.obrodex.android.utils.entity

/** Kind of a phone lens. */
enum class CameraLensType {
    ULTRA_WIDE,
    WIDE,
    TELE,
}
