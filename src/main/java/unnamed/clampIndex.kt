@file:JvmName("PickerIndexes")

package unnamed

import kotlin.math.abs
import kotlin.math.roundToInt

/*
 * Index math of the scrolling value pickers (ISO, shutter, white balance ...): offsets are
 * multiples of the item step, and a value that is not in the list sits between its neighbours.
 */

/** The list index under [offset] for items [step] pixels apart, kept inside the list. */
fun List<*>.clampIndex(offset: Float, step: Float): Int =
    maxOf(0, minOf(abs((offset / step).roundToInt()), size - 1))

private fun levelOf(value: Any?): Float? = (value as? Number)?.toFloat()

/**
 * Where [current] sits in [values] as a fractional index: its own index when present, otherwise
 * the closest value's index moved toward the neighbour on current's side, by the share of the
 * gap. Example: 10, 20, 30 with 14 give 0.4, and 25 gives 1.5. Values that are not numbers
 * cannot be placed; with none placeable the result is -1.
 */
fun findFractionalIndex(current: Any?, values: List<*>): Float {
    val exact = values.indexOf(current)
    if (exact >= 0) return exact.toFloat()
    val target = levelOf(current) ?: return -1f
    var bestIndex = -1
    var bestDistance = Float.MAX_VALUE
    var fraction = 0f
    values.forEachIndexed { index, candidate ->
        val level = levelOf(candidate) ?: return@forEachIndexed
        val distance = abs(level - target)
        if (distance < bestDistance) {
            val isGreater = level > target
            // A greater value looks back to the previous entry and a smaller one ahead; at either
            // end the side flips so the neighbour stays inside the list.
            val neighbourIndex = if (if (isGreater) index <= 0 else index < values.size - 1) index + 1 else index - 1
            val neighbour = values.getOrNull(neighbourIndex)?.let { levelOf(it) } ?: target
            fraction = distance / (abs(neighbour - target) + distance)
            if (isGreater) fraction = -fraction
            bestDistance = distance
            bestIndex = index
        }
    }
    return bestIndex + fraction
}
