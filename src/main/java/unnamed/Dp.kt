@file:JvmName("Dp")

package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The Java screens hold dp values as raw floats: these box a float as Compose's Dp (for state
// and animation) and compare two dp values as Dp's compareTo and equals do.

fun of(value: Float): Dp? = value.dp

fun compare(first: Float, second: Float): Int = first.compareTo(second)

fun isEqual(first: Float, second: Float): Boolean = first.compareTo(second) == 0
