package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import kotlinx.coroutines.CoroutineScope

/** Helpers the Java screens call: texts and effects with the composer in hand, checks. */
object Preconditions {
    private const val TEXT_KEY = 0x50726501

    /** Throws IllegalArgumentException with the message. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)

    /** A TextAlign from its value (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end), or null. */
    internal fun textAlign(value: Int): TextAlign? = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> null
    }

    /**
     * A line of text: text, font size, modifier, weight, color, alignment (i5: 1 left ... 6 end)
     * and line height; mask bit i leaves argument i at its default. The other arguments are unused.
     */
    @JvmStatic
    fun renderText(
        text: String, fontSize: Long, modifier: Modifier?, fontWeight: FontWeight?, color: Long,
        i5: Int, i6: Int, i7: Int, i8: Int, lineHeight: Long, o10: Any?, o11: Any?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        Mp3Tables.compose(composer, TEXT_KEY) {
            Text(
                text = text,
                modifier = if (mask and 4 != 0 || modifier == null) Modifier else modifier,
                color = if (mask and 16 != 0) Color.Unspecified else Color(color.toULong()),
                fontSize = Mp3Tables.textUnit(fontSize),
                fontWeight = if (mask and 8 != 0) null else fontWeight,
                textAlign = if (mask and 32 != 0) null else textAlign(i5),
                lineHeight = if (mask and 512 != 0) TextUnit.Unspecified else Mp3Tables.textUnit(lineHeight),
            )
        }
    }

    /** As renderText, with the text given as a string resource. */
    @JvmStatic
    fun renderLabel(
        resId: Int, fontSize: Long, modifier: Modifier?, fontWeight: FontWeight?, color: Long,
        i5: Int, i6: Int, i7: Int, i8: Int, lineHeight: Long, o10: Any?, o11: Any?,
        composer: Composer, changed: Int, mask: Int,
    ) {
        Mp3Tables.compose(composer, TEXT_KEY + 1) {
            Text(
                text = stringResource(resId),
                modifier = if (mask and 4 != 0 || modifier == null) Modifier else modifier,
                color = if (mask and 16 != 0) Color.Unspecified else Color(color.toULong()),
                fontSize = Mp3Tables.textUnit(fontSize),
                fontWeight = if (mask and 8 != 0) null else fontWeight,
                textAlign = if (mask and 32 != 0) null else textAlign(i5),
                lineHeight = if (mask and 512 != 0) TextUnit.Unspecified else Mp3Tables.textUnit(lineHeight),
            )
        }
    }

    /** LaunchedEffect(key, block) from Java. */
    @JvmStatic
    fun renderEffect(composer: Composer, block: Function2<CoroutineScope, Any?, Any?>, key: Any?) =
        Mp3Tables.launchedEffect(composer, block, key)
}
