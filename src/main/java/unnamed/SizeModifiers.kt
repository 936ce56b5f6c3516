package unnamed

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Compose's size modifiers for callers that hold sizes as raw dp Floats (Java cannot call the
 * Dp-taking functions). Where a call carries a default mask, a set bit leaves that argument at
 * Compose's default (Dp.Unspecified), in argument order.
 */
object SizeModifiers {
    private fun dpOrUnspecified(value: Float, mask: Int, bit: Int): Dp =
        if (mask and (1 shl bit) != 0) Dp.Unspecified else value.dp

    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    @JvmStatic fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)
    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
    @JvmStatic fun size(modifier: Modifier, width: Dp, height: Dp): Modifier = modifier.size(width, height)

    @JvmStatic fun requiredSize(modifier: Modifier, size: Float): Modifier = modifier.requiredSize(size.dp)
    @JvmStatic fun requiredSize(modifier: Modifier, width: Float, height: Float): Modifier = modifier.requiredSize(width.dp, height.dp)
    @JvmStatic fun requiredWidth(modifier: Modifier, width: Float): Modifier = modifier.requiredWidth(width.dp)
    @JvmStatic fun requiredHeight(modifier: Modifier, height: Float): Modifier = modifier.requiredHeight(height.dp)

    /** defaultMinSize(minWidth, minHeight); mask bits 0 and 1 leave them unset. */
    @JvmStatic fun minSize(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
        modifier.defaultMinSize(dpOrUnspecified(minWidth, mask, 0), dpOrUnspecified(minHeight, mask, 1))

    /** widthIn(min, max); mask bits 0 and 1 leave them unset. */
    @JvmStatic fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(dpOrUnspecified(min, mask, 0), dpOrUnspecified(max, mask, 1))

    /** heightIn(min, max); mask bits 0 and 1 leave them unset. */
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(dpOrUnspecified(min, mask, 0), dpOrUnspecified(max, mask, 1))

    /** sizeIn with the two minimums (the text field's minimum size). */
    @JvmStatic fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
        modifier.sizeIn(minWidth = minWidth.dp, minHeight = minHeight.dp)

    /** sizeIn(minWidth, minHeight, maxWidth); mask bits 0 to 2 leave them unset. */
    @JvmStatic fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, mask: Int): Modifier =
        modifier.sizeIn(dpOrUnspecified(minWidth, mask, 0), dpOrUnspecified(minHeight, mask, 1), dpOrUnspecified(maxWidth, mask, 2))

    /** wrapContentWidth with Compose's defaults (the mask marks them all as defaults). */
    @JvmStatic fun wrapContentWidth(modifier: Modifier, mask: Int): Modifier = modifier.wrapContentWidth()

    /** wrapContentHeight with Compose's defaults (the mask marks them all as defaults). */
    @JvmStatic fun wrapContentHeight(modifier: Modifier, mask: Int): Modifier = modifier.wrapContentHeight()
}
