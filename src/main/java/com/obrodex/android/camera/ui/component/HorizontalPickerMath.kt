package com.obrodex.android.camera.ui.component

import android.util.Size
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import kotlin.math.abs
import kotlin.math.roundToInt

// Helpers of the horizontal picker (ControlOverlays.HorizontalPicker).

/** The position of [value] in [values] (0 when it is not there), as a float item count. */
internal fun <T> valuePosition(value: T, values: List<T>): Float =
    values.indexOf(value).coerceAtLeast(0).toFloat()

/**
 * The index of the item under the centre for a scroll [offset]: the offset is the distance
 * scrolled, in items of [itemSize] pixels, rounded to the nearest item and kept in the list.
 */
internal fun <T> indexAtOffset(values: List<T>, offset: Float, itemSize: Float): Int {
    if (values.isEmpty() || itemSize <= 0f) return 0
    return (abs(offset) / itemSize).roundToInt().coerceIn(0, values.lastIndex)
}

internal fun stateAsBoolean(state: State<Boolean>): Boolean = state.value

internal fun stateAsSize(state: State<Size>): Size = state.value

/**
 * The tick marks drawn under a picker: [count] ticks [itemWidth] apart, each [pathWidth] long,
 * across a canvas of [width] by [height]; [topToBottom] puts the ticks at the top edge, else at
 * the bottom edge. The caller rotates the path into place.
 */
internal class PickerTickPath(
    height: Float,
    width: Float,
    itemWidth: Float,
    pathWidth: Float,
    count: Int,
    topToBottom: Boolean,
) {
    val path = Path().apply {
        val start = if (topToBottom) 0f else (height - pathWidth).coerceAtLeast(0f)
        // Each tick is a one pixel wide bar, so the filled path shows it.
        for (i in 0 until count) {
            val x = i * itemWidth
            addRect(Rect(start, x - 0.5f, start + pathWidth, x + 0.5f))
        }
    }
}
