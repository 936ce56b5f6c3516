package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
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
