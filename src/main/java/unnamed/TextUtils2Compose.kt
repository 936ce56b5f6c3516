package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

/** Sets the draw size from a packed Size value (width in the high 32 bits, height in the low). */
fun setDrawSize(context: DrawContext, packedSize: Long) {
    context.size = Size(Float.fromBits((packedSize ushr 32).toInt()), Float.fromBits(packedSize.toInt()))
}
