package com.obrodex.android.utils

import java.math.BigDecimal
import java.math.RoundingMode

/** Rounding of slider and zoom values to a number of decimals, half up. */
object NumberUtils {
    @JvmStatic
    fun roundTo(value: Float, decimals: Int): Float =
        BigDecimal(value.toString()).setScale(decimals, RoundingMode.HALF_UP).toFloat()

    @JvmStatic
    fun roundToDecimals(value: Float, decimals: Int): Float = roundTo(value, decimals)

    @JvmStatic
    fun round(value: Float, decimals: Int): Float = roundTo(value, decimals)
}
