package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Compose colours as the Java composables hold them: a Color's packed value as a long, with the
 * alpha copy they need (Color's own members are not callable from Java).
 */
object Colors {
    @JvmField val black: Long = Color.Black.value.toLong()
    @JvmField val BLACK: Long = black
    @JvmField val white: Long = Color.White.value.toLong()
    @JvmField val WHITE: Long = white
    @JvmField val red: Long = Color.Red.value.toLong()
    @JvmField val transparent: Long = Color.Transparent.value.toLong()

    /** [color] with its alpha replaced by [alpha]. */
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic fun copyAlpha(color: Long, alpha: Float): Long = withAlpha(color, alpha)
}
