@file:JvmName("ShapeSizes")

package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** A shape whose four corners are rounded by [radius] dp (Java cannot name the Dp overload). */
fun roundedDp(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
