package unnamed

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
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
}
