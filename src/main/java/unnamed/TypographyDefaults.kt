package unnamed

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.obrodex.android.blackmagiccam.R

/**
 * The app's font family, written from TypographyDefaults.java (which stays out of the build as a
 * second copy): ten fonts in this order. One resource appears twice, with Regular and Medium
 * weights; two resources are reused with Black weight next to their ExtraBold entries.
 */
object TypographyDefaults {
    @JvmField
    val fontFamily: FontFamily = FontFamily(
        Font(R.font.font_bold, FontWeight.Bold),
        Font(R.font.font_bold_small, FontWeight.Bold, FontStyle.Italic),
        Font(R.font.font_extra_bold, FontWeight.ExtraBold),
        Font(R.font.font_extra_bold_small, FontWeight.ExtraBold, FontStyle.Italic),
        Font(R.font.font_medium_small, FontWeight.Medium, FontStyle.Italic),
        Font(R.font.font_regular, FontWeight.Normal),
        Font(R.font.font_regular, FontWeight.Medium),
        Font(R.font.font_light, FontWeight.Light),
        Font(R.font.font_extra_bold, FontWeight.Black),
        Font(R.font.font_extra_bold_small, FontWeight.Black, FontStyle.Italic),
    )

    // Three base styles share the font family: unweighted at 12 sp, Light at 12 sp and Bold at
    // 16 sp (as in TypographyDefaultsLibrary.java).
    private val regular = TextStyle(fontSize = 12.sp, fontFamily = fontFamily)
    private val light = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Light, fontFamily = fontFamily)
    private val bold = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = fontFamily)

    /** The Bold base at 22, 16 and 14 sp, the unweighted base and the Light base at 16, 12 and 10 sp. */
    @JvmField
    val typography: Typography = Typography(
        titleLarge = bold.copy(fontSize = 22.sp),
        titleMedium = bold,
        titleSmall = bold.copy(fontSize = 14.sp),
        bodyLarge = regular.copy(fontSize = 16.sp),
        bodyMedium = regular,
        bodySmall = regular.copy(fontSize = 10.sp),
        labelLarge = light.copy(fontSize = 16.sp),
        labelMedium = light,
        labelSmall = light.copy(fontSize = 10.sp),
    )
}
