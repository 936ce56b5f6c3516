/*
 * Reduces a zoom ratio to two decimals and the range's lower bound to one decimal, returning them
 * as a (zoom, minZoom) pair.
 */
package com.obrodex.android.camera.ui.viewmodel

import android.util.Range
import com.obrodex.android.utils.NumberUtils
import kotlin.math.pow
import rounding.roundToInt

internal class ZoomLabelMapper {
    operator fun invoke(zoom: Float, range: Range<Float>): Pair<Float, Float> {
        val precision = 2
        val minZoom = NumberUtils.roundToDecimals(range.lower, 1)
        val factor = 10.0.pow(precision.toDouble()).toFloat()
        // With a factor of 100, a zoom of 1.234 becomes 123.4, then 123, then 1.23.
        val zoomRound = roundToInt(zoom * factor) / factor
        return Pair(zoomRound, minZoom)
    }
}
