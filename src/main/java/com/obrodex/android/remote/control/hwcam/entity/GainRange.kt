package com.obrodex.android.remote.control.hwcam.entity

import unnamed.qv5

/**
 * Bounds are Float, unlike HwRange; min above max is accepted.
 */
data class GainRange(
    @field:qv5("Min")
    val min: Float,
    @field:qv5("Max")
    val max: Float,
)
