package com.obrodex.android.utils

/** Rounding of displayed float values to a number of decimals, half up. */
object FloatUtils {
    @JvmStatic
    fun round(value: Float, decimals: Int): Float = NumberUtils.roundTo(value, decimals)
}
