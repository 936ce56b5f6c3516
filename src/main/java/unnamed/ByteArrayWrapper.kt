@file:JvmName("ByteArrayWrapper")

package unnamed

import androidx.compose.ui.graphics.Color

/*
 * Compose Color helpers for the Java callers: a Color travels there as its packed long
 * (Color.value), and Java cannot call Color's mangled members, so each helper here is one call of
 * the real Color API on that long.
 */

private fun color(value: Long): Color = Color(value.toULong())

private fun packed(color: Color): Long = color.value.toLong()

/** The main screen's background. */
@JvmField val primaryColor: Long = packed(Color.Black)

/** The content colour the main screen provides to the screens it holds. */
@JvmField val secondaryColor: Long = packed(Color.White)

@JvmField val BLACK: Long = packed(Color.Black)
@JvmField val black: Long = packed(Color.Black)
@JvmField val WHITE: Long = packed(Color.White)
@JvmField val white: Long = packed(Color.White)
@JvmField val transparent: Long = packed(Color.Transparent)
@JvmField val CLEAR: Long = packed(Color.Transparent)

/** No colour given: the callers fall back to their own default (Color.Unspecified). */
@JvmField val NONE: Long = packed(Color.Unspecified)
@JvmField val DEFAULT: Long = packed(Color.Unspecified)

/** The boxed Color of a packed colour long (nullable type, so that Java receives the Color object). */
fun wrap(value: Long): Color? = color(value)

fun of(value: Long): Color? = color(value)

fun box(value: Long): Color? = color(value)

fun a(value: Long): Color? = color(value)

/** The colour with its alpha replaced. */
fun withAlpha(value: Long, alpha: Float): Long = packed(color(value).copy(alpha = alpha))

fun copyAlpha(value: Long, alpha: Float): Long = packed(color(value).copy(alpha = alpha))

fun copyWithAlpha(value: Long, alpha: Float): Long = packed(color(value).copy(alpha = alpha))

fun create(value: Long, alpha: Float): Long = packed(color(value).copy(alpha = alpha))

fun c(value: Long, alpha: Float): Long = packed(color(value).copy(alpha = alpha))

/** Whether two packed colours are the same colour. */
fun equalsImpl(first: Long, second: Long): Boolean = color(first) == color(second)

fun colorEquals(first: Long, second: Long): Boolean = color(first) == color(second)

fun equalLongs(first: Long, second: Long): Boolean = color(first) == color(second)

fun equalValues(first: Long, second: Long): Boolean = color(first) == color(second)

fun valuesEqual(first: Long, second: Long): Boolean = color(first) == color(second)

fun sameValue(first: Long, second: Long): Boolean = color(first) == color(second)

fun valueEquals(first: Long, second: Long): Boolean = color(first) == color(second)

fun equalsLong(first: Long, second: Long): Boolean = color(first) == color(second)

fun alpha(value: Long): Float = color(value).alpha

fun getAlpha(value: Long): Float = color(value).alpha

fun getRed(value: Long): Float = color(value).red

fun getGreen(value: Long): Float = color(value).green

fun getBlue(value: Long): Float = color(value).blue

/** Color's own text form, "Color(r, g, b, a, colorSpace)". */
fun asString(value: Long): String = color(value).toString()

fun describeLong(value: Long): String = color(value).toString()

fun formatColor(value: Long): String = color(value).toString()
