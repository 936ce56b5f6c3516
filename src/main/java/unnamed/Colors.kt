package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Compose colours as the Java composables hold them: a Color's packed value as a long (Color.value),
 * with the calls they need on it (Color's own members are mangled and not callable from Java), so
 * each helper here is one call of the real Color API on that long.
 */
object Colors {
    @JvmField val black: Long = Color.Black.value.toLong()
    @JvmField val white: Long = Color.White.value.toLong()
    @JvmField val red: Long = Color.Red.value.toLong()
    @JvmField val transparent: Long = Color.Transparent.value.toLong()

    /** No colour given: the callers fall back to their own default (Color.Unspecified). */
    @JvmField val unspecified: Long = Color.Unspecified.value.toLong()

    /** The main screen's background. */
    @JvmField val primaryColor: Long = black

    /** The content colour the main screen provides to the screens it holds. */
    @JvmField val secondaryColor: Long = white

    /** The boxed Color of a packed colour long (nullable type, so that Java receives the Color object). */
    @JvmStatic @JvmName("of") fun of(color: Long): Color? = Color(color.toULong())

    /** [color] with its alpha replaced by [alpha]. */
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** Whether two packed colours are the same colour. */
    @JvmStatic fun areEqual(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    @JvmStatic fun getAlpha(color: Long): Float = Color(color.toULong()).alpha

    @JvmStatic fun getRed(color: Long): Float = Color(color.toULong()).red

    @JvmStatic fun getGreen(color: Long): Float = Color(color.toULong()).green

    @JvmStatic fun getBlue(color: Long): Float = Color(color.toULong()).blue
}
