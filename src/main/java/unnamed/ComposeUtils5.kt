package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obrodex.android.ui.components.MessageStyleMode

/**
 * The shared dialog and card composables, written on the Compose API from the R8 bodies (those stay
 * in ComposeUtils5Uncalled.kt as ComposeUtils5R8). Java callers reach them under the JVM names
 * they use.
 */
object ComposeUtils5 {

    private fun color(packed: Long): Color = Color(packed.toULong())

    /**
     * A message dialog: title, message, a confirm button and up to two more. Defaults: no
     * dismissText, dismissed by back press and not by a tap outside, the message centred (text
     * alignment 3), both styles AGGRESSIVE, and a dismiss action that does nothing.
     */
    @Composable
    @JvmStatic
    @JvmName("MessageStyledDialog")
    fun MessageDialog(
        title: String,
        message: String,
        confirmText: String?,
        dismissText: String? = null,
        extraText: String?,
        dismissOnBackPress: Boolean = true,
        dismissOnClickOutside: Boolean = false,
        messageAlign: Int = 3,
        titleStyle: MessageStyleMode? = MessageStyleMode.AGGRESSIVE,
        messageStyle: MessageStyleMode? = MessageStyleMode.AGGRESSIVE,
        onConfirm: () -> Unit,
        onDismissAction: (() -> Unit)? = {},
        onDismissRequest: () -> Unit,
    ) {
        ModalMessages.MessageDialog(
            title, message, confirmText, dismissText, extraText, titleStyle,
            { onConfirm() }, onDismissAction?.let { action -> { action() } }, { onDismissRequest() },
            dismissOnBackPress, dismissOnClickOutside, messageAlign, messageStyle,
        )
    }

    /**
     * A card 45 high with rounded corners of 10: the title above the subtitle (4 apart) on the
     * left, then the trailing content 10 to the right. The border is always 2 wide, in the
     * selected colour or transparent. The card is clickable only when onClick is non-null.
     */
    @Composable
    @JvmStatic
    fun SelectableCard(
        modifier: Modifier = Modifier,
        title: @Composable ColumnScope.() -> Unit,
        subtitle: @Composable ColumnScope.() -> Unit,
        trailing: (@Composable RowScope.() -> Unit)?,
        selected: Boolean,
        onClick: (() -> Unit)?,
    ) {
        val shape = RoundedCornerShape(10.dp)
        val cardModifier = modifier
            .height(45.dp)
            .clickable(enabled = onClick != null) { onClick?.invoke() }
            .clip(shape)
            .background(color(ColorPalette.cardBackground), RectangleShape)
            .border(2.dp, if (selected) color(ColorPalette.selectedBorder) else Color.Transparent, shape)
        Box(cardModifier, contentAlignment = Alignment.TopStart) {
            Row(
                Modifier.padding(start = 20.dp, end = 15.dp).fillMaxHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    Modifier.weight(1.0f),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    title()
                    subtitle()
                }
                if (trailing != null) {
                    Spacer(Modifier.width(10.dp))
                    trailing()
                }
            }
        }
    }

    /** A selectable card with a count badge on the right; a count of 0 or less shows none. */
    @Composable
    @JvmStatic
    @JvmName("accountHeader")
    fun SelectableCountCard(
        modifier: Modifier = Modifier,
        title: String,
        subtitle: String,
        count: Int = 0,
        selected: Boolean,
        onClick: (() -> Unit)?,
    ) {
        val trailing: (@Composable RowScope.() -> Unit)? = if (count > 0) {
            { Text(count.toString(), style = TextStyle(color = color(ColorPalette.accent), fontSize = 13.sp)) }
        } else {
            null
        }
        SelectableTextCard(modifier, title, subtitle, trailing, selected, onClick)
    }

    /** A selectable card whose title and subtitle are plain text. */
    @Composable
    @JvmStatic
    fun SelectableTextCard(
        modifier: Modifier = Modifier,
        title: String,
        subtitle: String,
        trailing: (@Composable RowScope.() -> Unit)?,
        selected: Boolean,
        onClick: (() -> Unit)?,
    ) {
        SelectableCard(modifier, { CardTitleText(title) }, { CardSubtitleText(subtitle) }, trailing, selected, onClick)
    }

    /** The card's title: 11 sp, medium weight. */
    @Composable
    @JvmStatic
    @JvmName("TitleText")
    fun CardTitleText(text: String, modifier: Modifier = Modifier) {
        Text(
            text, modifier,
            style = TextStyle(
                color = color(ColorPalette.secondaryText), fontSize = 11.sp, fontWeight = FontWeight.Medium,
                fontFamily = TypographyDefaults.fontFamily,
            ),
        )
    }

    /** The card's subtitle: white, 13 sp, medium weight, one line cut with an ellipsis. */
    @Composable
    @JvmStatic
    @JvmName("SubtitleText")
    fun CardSubtitleText(text: String, modifier: Modifier = Modifier) {
        Text(
            text, modifier,
            overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1,
            style = TextStyle(
                color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Medium,
                fontFamily = TypographyDefaults.fontFamily,
            ),
        )
    }
}
