package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Subclasses supply create and test. accept has an empty default. The companion holds the shared
 * composables (written on the Compose API from the R8 bodies kept in ComposableUtilsUncalled.kt).
 */
abstract class ComposableUtils {

    abstract fun create(): Any?

    open fun accept(value: Any?) {}

    abstract fun test(p0: Any?): Boolean

    companion object {
        @JvmField
        val lock = Any()

        /**
         * The text in one span (13 sp, medium weight, the app font, [color] or white by default),
         * clickable as a whole.
         */
        @Composable
        @JvmStatic
        @JvmName("TextWithStyle")
        fun ClickableLabel(
            modifier: Modifier = Modifier,
            text: String,
            color: Long = ColorPalette.foreground.value.toLong(),
            onClick: () -> Unit,
        ) {
            val annotated = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = Color(color.toULong()), fontSize = 13.sp, fontWeight = FontWeight.Medium,
                        fontFamily = TypographyDefaults.fontFamily,
                    ),
                ) {
                    append(text)
                }
            }
            Text(annotated, modifier.clickable { onClick() })
        }

        /**
         * The bitmap cropped into a square of [size] with corners of [cornerRadius] (defaults 31
         * and 10). The caller's modifier is not used: only size and corner radius shape the image.
         */
        @Composable
        @JvmStatic
        @JvmName("drawBlurredBitmap")
        fun BitmapThumbnail(bitmap: Bitmap, modifier: Modifier = Modifier, size: Float = 31.0f, cornerRadius: Float = 10.0f) {
            Image(
                bitmap.asImageBitmap(), "",
                Modifier.size(size.dp).clip(RoundedCornerShape(cornerRadius.dp)),
                contentScale = ContentScale.Crop,
            )
        }
    }
}
