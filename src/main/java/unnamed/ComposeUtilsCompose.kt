package unnamed

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

// Java-callable forms of ComposeUtils' Compose calls whose library API is mangled (Dp, Color):
// raw floats in dp, the mask bits mark arguments left at their default (0 dp).

fun paddingSymmetric(m: Modifier, horizontal: Float, vertical: Float): Modifier =
    m.padding(horizontal = horizontal.dp, vertical = vertical.dp)

fun paddingSymmetric(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    paddingSymmetric(m, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

fun paddingSides(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    m.padding(
        start = if (mask and 1 != 0) 0.dp else start.dp,
        top = if (mask and 2 != 0) 0.dp else top.dp,
        end = if (mask and 4 != 0) 0.dp else end.dp,
        bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
    )

fun paddingRelative(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    paddingSides(m, start, top, end, bottom, mask)

fun paddingDefault(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    paddingSides(m, start, top, end, bottom, mask)

fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

fun paddingValuesOf(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** Calls onPlaced with the layout coordinates the first time the element is placed, and not after. */
fun onPlacedOnce(modifier: androidx.compose.ui.Modifier, onPlaced: UnaryFunction): androidx.compose.ui.Modifier {
    var placed = false
    return modifier.then(androidx.compose.ui.Modifier.onPlaced { coordinates ->
        if (!placed) {
            placed = true
            onPlaced.invoke(coordinates)
        }
    })
}

/**
 * The app's filled button: rounded by 10 dp, at least minHeight dp tall, its label on at most
 * maxLines and at least minLines lines. Without colours the theme's button colours are used.
 * ComposeUtils.drawSwitch / drawLabeledSwitch / primaryButton / textButton call it.
 */
@androidx.compose.runtime.Composable
fun labeledButton(
    modifier: Modifier,
    label: String,
    onClick: () -> Unit,
    enabled: Boolean,
    maxLines: Int,
    minLines: Int,
    minHeight: Float,
    colors: androidx.compose.material3.ButtonColors?,
) {
    androidx.compose.material3.Button(
        onClick = onClick,
        modifier = modifier.heightIn(min = minHeight.dp),
        enabled = enabled,
        shape = androidx.compose.foundation.shape.RoundedCornerShape(10.dp),
        colors = colors ?: androidx.compose.material3.ButtonDefaults.buttonColors(),
    ) {
        androidx.compose.material3.Text(label, maxLines = maxLines, minLines = minLines)
    }
}

/** [labeledButton] with its label from a string resource. */
@androidx.compose.runtime.Composable
fun resourceButton(
    modifier: Modifier,
    labelRes: Int,
    onClick: () -> Unit,
    enabled: Boolean,
    maxLines: Int,
    minLines: Int,
    minHeight: Float,
    colors: androidx.compose.material3.ButtonColors?,
) {
    labeledButton(modifier, androidx.compose.ui.res.stringResource(labelRes), onClick, enabled, maxLines, minLines, minHeight, colors)
}

/** A text-only button; with useColor the label takes the packed colour, otherwise the theme's. */
@androidx.compose.runtime.Composable
fun plainTextButton(modifier: Modifier, text: String, useColor: Boolean, color: Long, onClick: () -> Unit) {
    androidx.compose.material3.TextButton(onClick = onClick, modifier = modifier) {
        androidx.compose.material3.Text(text, color = if (useColor) Color(color.toULong()) else Color.Unspecified)
    }
}
