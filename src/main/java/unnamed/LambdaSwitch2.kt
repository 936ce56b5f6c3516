package unnamed


 /**
  * One Func1 serves many small lambdas. label picks the body, and arg0 and arg1 hold its captured
  * values, so each label fixes their types. A mismatch throws ClassCastException.
  */
 class LambdaSwitch2(
    @JvmField val label: Int,
    @JvmField var arg0: Any?,
    @JvmField var arg1: Any?
) : (Any?) -> Any? {
    constructor(label: Int) : this(label, null, null)

    override  fun invoke(p1: Any?): Any? {
        when (label) {
            else -> throw IllegalArgumentException("LambdaSwitch2 case $label")
        }
    }
}

private typealias Func0 = () -> Any?
private typealias ScrollStateRef = androidx.compose.foundation.ScrollState
private typealias ScrollStateImpl = androidx.compose.foundation.ScrollState
private typealias LayerScope = androidx.compose.ui.graphics.GraphicsLayerScope
private typealias FocusManagerRef = androidx.compose.ui.focus.FocusManager

private fun ScrollStateImpl.currentOffset(): Int = value

private fun LayerScopeImpl.setTranslationY(value: Float) {
    translationY = value
}
private typealias DrawCanvasScope = androidx.compose.ui.graphics.drawscope.DrawScope

private fun DrawCanvasScope.dpToPx(dp: Float): Float = dp * density

/** The canvas size packed as the float bits of the width (high 32 bits) and height (low 32 bits). */
private fun DrawCanvasScope.canvasSize(): Long =
    (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

/** Draws a filled circle of a packed Compose colour at a center packed like [canvasSize], with the defaults. */
private fun androidx.compose.ui.graphics.drawscope.DrawScope.Companion.drawCircleAt(scope: DrawCanvasScope, color: Long, radius: Float, center: Long, style: Any?, defaults: Int) {
    scope.drawCircle(
        color = androidx.compose.ui.graphics.Color(color.toULong()),
        radius = radius,
        center = androidx.compose.ui.geometry.Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits((center and 0xffffffffL).toInt())),
    )
}
