@file:JvmName("LayoutModifiersKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The Java screens size their layouts through these members (sizes in dp as raw floats); each is
// a call of the Compose layout modifier it names. Where a mask is passed, a set bit leaves the
// matching argument at its default (Dp.Unspecified for bounds, 0 for padding). The members that
// ComposeHelpersCompose.kt also declares with a Float take a Number here (Java boxes the float).

private fun dpOr(value: Float, mask: Int, bit: Int, default: Dp = Dp.Unspecified): Dp =
    if (mask and bit != 0) default else value.dp

fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

fun fillHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

fun fillSize(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

fun fill(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

fun fillMax(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

fun fillFraction(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

fun height(modifier: Modifier, height: Number): Modifier = modifier.height(height.toFloat().dp)

fun width(modifier: Modifier, width: Number): Modifier = modifier.width(width.toFloat().dp)

fun fixedWidth(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

fun size(modifier: Modifier, size: Number): Modifier = modifier.size(size.toFloat().dp)

fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

fun fixedSize(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun widthAndHeight(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

/** A fixed height the incoming constraints cannot change. */
fun minSize(modifier: Modifier, height: Float): Modifier = modifier.requiredHeight(height.dp)

/** A height that stays within the incoming constraints. */
fun defaultMinSize(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun requiredSize(modifier: Modifier, size: Float): Modifier = modifier.requiredSize(size.dp)

fun requiredSize(modifier: Modifier, width: Float, height: Float): Modifier = modifier.requiredSize(width.dp, height.dp)

fun requiredSize(modifier: Modifier, width: Float, height: Float, maxWidth: Float, mask: Int): Modifier =
    modifier.requiredSizeIn(dpOr(width, mask, 1), dpOr(height, mask, 2), maxWidth.dp, Dp.Unspecified)

fun requiredWidth(modifier: Modifier, width: Float): Modifier = modifier.requiredWidth(width.dp)

/** A width of at most [maxWidth]. */
fun paddingHorizontal(modifier: Modifier, maxWidth: Float): Modifier = modifier.widthIn(max = maxWidth.dp)

fun heightIn(modifier: Modifier, min: Float): Modifier = modifier.heightIn(min = min.dp)

fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
    modifier.heightIn(dpOr(min, mask, 1), dpOr(max, mask, 2))

fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
    modifier.widthIn(dpOr(min, mask, 1), dpOr(max, mask, 2))

/** The minimum size a child gets where the incoming constraints leave it open. */
fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
    modifier.defaultMinSize(dpOr(minWidth, mask, 1), dpOr(minHeight, mask, 2))

fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float): Modifier =
    modifier.sizeIn(minWidth.dp, minHeight.dp, maxWidth.dp, maxHeight.dp)

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    modifier.padding(dpOr(start, mask, 1, 0.dp), dpOr(top, mask, 2, 0.dp), dpOr(end, mask, 4, 0.dp), dpOr(bottom, mask, 8, 0.dp))

fun toggleable(modifier: Modifier, value: Boolean, enabled: Boolean, onValueChange: (Boolean) -> Unit): Modifier =
    modifier.toggleable(value = value, enabled = enabled, onValueChange = onValueChange)

fun spacedBy(space: Number): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.toFloat().dp)
