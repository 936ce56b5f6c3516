package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

// CodecUtilsKt's line helpers (their R8 form stands in CodecUtilsKtUncalled.java): DrawScope.drawLine
// takes Color and Offset, which Java cannot pass, so the raw packed color is taken here.

/** A horizontal line of length 2 * halfLength through the center, moved by offset in y. */
fun translateQuad(halfLength: Float, strokeWidth: Float, offset: Float, color: Long, scope: DrawScope) {
    val c = scope.center
    scope.drawLine(Color(color.toULong()), Offset(c.x - halfLength, c.y + offset), Offset(c.x + halfLength, c.y + offset), strokeWidth, StrokeCap.Round)
}

/** The vertical counterpart: a line of length 2 * halfLength through the center, moved by offset in x. */
fun rotateQuad(halfLength: Float, strokeWidth: Float, offset: Float, color: Long, scope: DrawScope) {
    val c = scope.center
    scope.drawLine(Color(color.toULong()), Offset(c.x + offset, c.y - halfLength), Offset(c.x + offset, c.y + halfLength), strokeWidth, StrokeCap.Round)
}
