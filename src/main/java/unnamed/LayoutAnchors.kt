@file:JvmName("LayoutAnchors")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

/**
 * The root position of the layout's bottom-right corner (its root offset plus its measured size),
 * boxed as an Offset for LayoutFlowUpdater; LayoutCoordinates' Offset and IntSize members have
 * JVM names Java cannot call.
 */
fun rootAnchor(coordinates: LayoutCoordinates): Any {
    val size = coordinates.size.toSize()
    return coordinates.localToRoot(Offset.Zero) + Offset(size.width, size.height)
}
