/*
 * Defines one flat table of UI colours, each built from a 32-bit ARGB number with alpha in the top
 * byte. Private constants hold the base hues, and many public names resolve to the same base, so
 * changing one base constant recolours every alias that reads it. The JvmField entries reach Java
 * as plain static Longs made by c. The last group stays as Compose Color objects, and withAlpha
 * derives translucent variants of those at call time.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The app's colours. The names that Java reads are Long fields holding the packed value of a
 * Compose Color (what `Color.value` holds, as Java sees a Color); the few that only Kotlin reads
 * are Colors. Dark theme: near-black surfaces, white and grey text, one accent.
 */
object ColorPalette {
    /**
     * Color(argb).value is a ULong. toLong keeps all 64 bits, so a packed value with its top bit
     * set reads as a negative Long in Java. Compare these fields by equality, never by sign or
     * order.
     */
    private fun c(argb: Long): Long = Color(argb).value.toLong()

    /**
     * One accent feeds about twenty aliases below, plus primaryMiddle, alternate and stripe.
     * Editing it changes all of them together.
     */
    private const val ACCENT_ARGB = 0xFFFF9F0AL
    private const val WHITE = 0xFFFFFFFFL
    private const val GREY = 0xFF8E8E93L
    private const val DARK_GREY = 0xFF3A3A3CL
    private const val SURFACE_ARGB = 0xFF1C1C1EL
    private const val PANEL_ARGB = 0xFF2C2C2EL
    private const val BLACK = 0xFF000000L
    private const val RED = 0xFFFF3B30L
    private const val GREEN = 0xFF34C759L
    private const val BLUE = 0xFF0A84FFL
    /**
     * AMBER is read only by blinkHighlight, a Kotlin-side Color.
     */
    private const val AMBER = 0xFFFFCC00L

    // Accent: selection, highlight, active state.
    @JvmField val ACCENT: Long = c(ACCENT_ARGB)
    @JvmField val accent: Long = c(ACCENT_ARGB)
    @JvmField val highlight: Long = c(ACCENT_ARGB)
    @JvmField val SELECTED: Long = c(ACCENT_ARGB)
    @JvmField val selectedIcon: Long = c(ACCENT_ARGB)
    @JvmField val selectedText: Long = c(ACCENT_ARGB)
    @JvmField val selectedBorder: Long = c(ACCENT_ARGB)
    @JvmField val selectedFill: Long = c(ACCENT_ARGB)
    @JvmField val activeBorder: Long = c(ACCENT_ARGB)
    @JvmField val focusedBorder: Long = c(ACCENT_ARGB)
    @JvmField val INDICATOR_COLOR: Long = c(ACCENT_ARGB)
    @JvmField val indicator: Long = c(ACCENT_ARGB)
    @JvmField val MARKER_COLOR: Long = c(ACCENT_ARGB)
    @JvmField val CURSOR: Long = c(ACCENT_ARGB)
    @JvmField val cursor: Long = c(ACCENT_ARGB)
    @JvmField val primary: Long = c(ACCENT_ARGB)
    @JvmField val PRIMARY: Long = c(ACCENT_ARGB)
    @JvmField val primaryColor: Long = c(ACCENT_ARGB)
    @JvmField val buttonColor: Long = c(ACCENT_ARGB)
    @JvmField val pressedColor: Long = c(ACCENT_ARGB)
    /**
     * Alpha 0x33 is 51 of 255, about 20% opacity, so these accent backgrounds tint what lies under
     * them instead of covering it.
     */
    @JvmField val selectedBackground: Long = c(0x33FF9F0AL)
    @JvmField val selectionBackground: Long = c(0x33FF9F0AL)
    /**
     * Unlike its neighbours this is white, not accent, at alpha 0x1F (31 of 255, about 12%).
     */
    @JvmField val highlightBackground: Long = c(0x1FFFFFFFL)
    @JvmField val activeBackground: Long = c(0x33FF9F0AL)

    // Text and icons.
    @JvmField val TEXT: Long = c(WHITE)
    @JvmField val TEXT_PRIMARY: Long = c(WHITE)
    @JvmField val textColor: Long = c(WHITE)
    @JvmField val LABEL: Long = c(WHITE)
    @JvmField val CHECK_TINT: Long = c(WHITE)
    @JvmField val ICON_TINT: Long = c(WHITE)
    @JvmField val iconTint: Long = c(WHITE)
    @JvmField val iconBase: Long = c(WHITE)
    @JvmField val LIGHT: Long = c(WHITE)
    @JvmField val defaultColor: Long = c(WHITE)
    /**
     * DEFAULT is dark grey while defaultColor just above is white. The two names differ in value,
     * not only in spelling.
     */
    @JvmField val DEFAULT: Long = c(DARK_GREY)
    @JvmField val sectionTitleColor: Long = c(GREY)
    @JvmField val SUB_TEXT: Long = c(GREY)
    @JvmField val secondary: Long = c(GREY)
    @JvmField val SECONDARY: Long = c(GREY)
    @JvmField val secondaryText: Long = c(GREY)
    @JvmField val secondaryTextColor: Long = c(GREY)
    @JvmField val PLACEHOLDER_TEXT: Long = c(GREY)
    @JvmField val placeholder: Long = c(GREY)
    @JvmField val inactive: Long = c(GREY)
    @JvmField val GRAY: Long = c(GREY)
    @JvmField val idleBorder: Long = c(DARK_GREY)
    @JvmField val divider: Long = c(DARK_GREY)
    @JvmField val dividerColor: Long = c(DARK_GREY)
    @JvmField val scrollbarThumb: Long = c(DARK_GREY)
    @JvmField val FIELD_BORDER: Long = c(DARK_GREY)
    /**
     * CHECKBOX_BORDER uses GREY, one step lighter than the DARK_GREY of the other borders.
     */
    @JvmField val CHECKBOX_BORDER: Long = c(GREY)

    // Surfaces.
    @JvmField val BACKGROUND: Long = c(BLACK)
    @JvmField val background: Long = c(BLACK)
    @JvmField val backgroundColor: Long = c(BLACK)
    @JvmField val screenBackground: Long = c(BLACK)
    @JvmField val DIALOG_BACKGROUND: Long = c(SURFACE_ARGB)
    @JvmField val SURFACE: Long = c(SURFACE_ARGB)
    @JvmField val Surface: Long = c(SURFACE_ARGB)
    @JvmField val surface: Long = c(SURFACE_ARGB)
    @JvmField val cardBackground: Long = c(SURFACE_ARGB)
    @JvmField val videoFrameBackground: Long = c(SURFACE_ARGB)
    @JvmField val PANEL_BACKGROUND: Long = c(PANEL_ARGB)
    @JvmField val panelBackground: Long = c(PANEL_ARGB)
    @JvmField val panelColor: Long = c(PANEL_ARGB)
    @JvmField val FIELD_BACKGROUND: Long = c(PANEL_ARGB)
    @JvmField val textFieldBackground: Long = c(PANEL_ARGB)
    @JvmField val CHECKBOX_BACKGROUND: Long = c(PANEL_ARGB)
    /**
     * Alpha 0x99 is 153 of 255, 60% black. backdrop further down holds the same ARGB as a Color.
     */
    @JvmField val SCRIM: Long = c(0x99000000L)
    @JvmField val color: Long = c(0x99000000L)
    /**
     * Color.Unspecified is a marker, not an ARGB colour, so it is read directly instead of going
     * through c.
     */
    @JvmField val Unspecified: Long = Color.Unspecified.value.toLong()

    // States and signals.
    @JvmField val TALLY_ON_AIR: Long = c(RED)
    @JvmField val TALLY_PREVIEW: Long = c(GREEN)
    @JvmField val DENIED_TINT: Long = c(RED)
    @JvmField val WARNING_FILL: Long = c(RED)
    /**
     * Alpha 0x66 is 102 of 255, 40%. Each track is the fill colour at that alpha, red for warning
     * and white for normal.
     */
    @JvmField val WARNING_TRACK: Long = c(0x66FF3B30L)
    @JvmField val NORMAL_FILL: Long = c(WHITE)
    @JvmField val NORMAL_TRACK: Long = c(0x66FFFFFFL)

    // Histogram and waveform channels: red, green, blue.
    @JvmField val FIRST_CHANNEL_COLOR: Long = c(RED)
    @JvmField val SECOND_CHANNEL_COLOR: Long = c(GREEN)
    @JvmField val THIRD_CHANNEL_COLOR: Long = c(BLUE)

    // Gradients: start, middle, end.
    @JvmField val primaryStart: Long = c(0xFFFFB340L)
    @JvmField val primaryMiddle: Long = c(ACCENT_ARGB)
    @JvmField val primaryEnd: Long = c(0xFFFF6A00L)
    @JvmField val secondaryStart: Long = c(0xFF64D2FFL)
    @JvmField val secondaryMiddle: Long = c(BLUE)
    @JvmField val secondaryEnd: Long = c(0xFF5E5CE6L)
    @JvmField val tertiaryStart: Long = c(0xFF30D158L)
    @JvmField val tertiaryMiddle: Long = c(GREEN)
    @JvmField val tertiaryEnd: Long = c(0xFF248A3DL)

    // Read from Kotlin only.
    val NEUTRAL: Color = Color(DARK_GREY)
    val foreground: Color = Color(WHITE)
    val blinkHighlight: Color = Color(AMBER)
    val alternate: Color = Color(ACCENT_ARGB)
    val backdrop: Color = Color(0x99000000L)
    val stripe: Color = Color(ACCENT_ARGB)

    /**
     * copy replaces only alpha (0 to 1) and leaves the passed Color unchanged, since Color is an
     * immutable value.
     */
    fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
}
