package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * Java-callable boxing of Compose's Offset from its packed form (x in the high 32 bits, y in the
 * low 32 bits, each a Float's bits). The nullable return type makes Kotlin hand Java a boxed
 * Offset.
 */
object OffsetUtils {
    @JvmStatic
    @JvmName("fromPacked")
    fun fromPacked(packed: Long): Offset? = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
