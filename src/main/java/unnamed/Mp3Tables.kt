package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Compose helpers that the Java screens call with the composer in hand (texts, effects,
 * clickable), and the timestamp order of ProjectInfo.
 */
object Mp3Tables {
    private const val TEXT_KEY = 0x4d703301
    private const val EFFECT_KEY = 0x4d703302

    /** Runs [content] in a restart group of its own in the caller's composition. */
    internal fun compose(composer: Composer, key: Int, content: @Composable () -> Unit) {
        composableLambdaInstance(key, true, content).invoke(composer, 1)
    }

    /** A TextUnit from its packed value (type in the high bits, the float value in the low 32). */
    internal fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /**
     * A line of text: text, font size, modifier, weight and color; mask bit i (from 1 << 2 on)
     * leaves argument i at its default (no modifier, normal weight, the content color). The
     * remaining arguments are unused.
     */
    @JvmStatic
    fun text(
        text: String, fontSize: Long, modifier: Modifier?, fontWeight: FontWeight?, color: Long,
        i5: Int, i6: Int, i7: Int, i8: Int, l9: Long, o10: Any?, o11: Any?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        val textColor = if (mask and 16 != 0) Color.Unspecified else Color(color.toULong())
        compose(composer, TEXT_KEY) {
            Text(
                text = text,
                modifier = if (mask and 4 != 0 || modifier == null) Modifier else modifier,
                color = textColor,
                fontSize = textUnit(fontSize),
                fontWeight = if (mask and 8 != 0) null else fontWeight,
            )
        }
    }

    /** As text, with the text given as a string resource. */
    @JvmStatic
    fun textRes(
        resId: Int, fontSize: Long, modifier: Modifier?, fontWeight: FontWeight?, color: Long,
        i5: Int, i6: Int, i7: Int, i8: Int, l9: Long, o10: Any?, o11: Any?,
        composer: Composer, changed: Int, mask: Int,
    ) {
        val textColor = if (mask and 16 != 0) Color.Unspecified else Color(color.toULong())
        compose(composer, TEXT_KEY + 1) {
            Text(
                text = stringResource(resId),
                modifier = if (mask and 4 != 0 || modifier == null) Modifier else modifier,
                color = textColor,
                fontSize = textUnit(fontSize),
                fontWeight = if (mask and 8 != 0) null else fontWeight,
            )
        }
    }

    /** LaunchedEffect(key, block): runs block while the caller is composed, anew when key changes. */
    @JvmStatic
    fun launchedEffect(composer: Composer, block: Function2<CoroutineScope, Any?, Any?>, key: Any?) {
        compose(composer, EFFECT_KEY) {
            LaunchedEffect(key) { suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(this, it) } }
        }
    }

    @JvmStatic
    fun launchedEffect(composer: Composer, block: BinaryFunction, key: Any?) {
        compose(composer, EFFECT_KEY) {
            LaunchedEffect(key) { suspendCoroutineUninterceptedOrReturn<Any?> { block.apply(this, it) } }
        }
    }

    /** Modifier.clickable(interactionSource, indication, enabled, onClickLabel, onClick); mask 8 leaves enabled on. */
    @JvmStatic
    fun clickable(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        label: String?, onClick: Function0<Any?>, mask: Int,
    ): Modifier = modifier.clickable(interactionSource, indication, enabled = mask and 8 != 0 || enabled, onClickLabel = label) { onClick.invoke() }

    /** Modifier.clickable(enabled, onClickLabel, onClick); mask 1 leaves enabled on. */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, label: String?, onClick: Function0<Any?>, mask: Int): Modifier =
        modifier.clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = label) { onClick.invoke() }

    /** Whether timestamp a comes before b: as numbers when both are numbers, else as ISO-8601 text. */
    @JvmStatic
    fun isLess(a: String, b: String): Boolean {
        val x = a.toLongOrNull()
        val y = b.toLongOrNull()
        return if (x != null && y != null) x < y else a < b
    }

    /**
     * The time of day in milliseconds since local midnight: the milliseconds slot of a remote
     * camera's timecode state when its timecode runs from the clock (the remote recorder models).
     */
    @JvmStatic
    fun currentTimecodeMillis(): Int {
        val now = java.util.Calendar.getInstance()
        return ((now.get(java.util.Calendar.HOUR_OF_DAY) * 60 + now.get(java.util.Calendar.MINUTE)) * 60 +
            now.get(java.util.Calendar.SECOND)) * 1000 + now.get(java.util.Calendar.MILLISECOND)
    }
}
