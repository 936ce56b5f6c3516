/*
 * LabelDrawLambda draws the wrapped content shifted up by elevation and then, only when a label is
 * set, draws a shaped background and the label text centred in it. The shape fill and stroke
 * depend on direction: TOP_TO_BOTTOM uses fixed palette colours, and any other direction uses
 * colours derived from color and dimmed.
 */
package unnamed

import com.obrodex.android.camera.ui.component.Direction
import kotlin.jvm.internal.Ref

/** Draws a shaped label background and its centered text over the content. */
class LabelDrawLambda : UnaryCallback {
    lateinit var additionalRefOne: Ref.FloatRef
    lateinit var additionalRefTwo: Ref.FloatRef
    lateinit var xPadding: FloatHolder
    lateinit var yPadding: FloatHolder
    @JvmField var elevation: Float = 0f
    @JvmField var label: String? = null
    @JvmField var direction: Direction? = null
    @JvmField var fillColor: ColorValue? = null
    lateinit var shape: DrawPath
    @JvmField var color: Long = 0L
    @JvmField var dimmed: Boolean = false
    lateinit var textMeasurer: LabelTextMeasurer
    lateinit var textStyle: TextStyleSpec

    override fun invoke(o: Any?): Any? {
        val elevation = this.elevation
        val label = this.label
        val direction = this.direction
        val fillColor = this.fillColor
        val shape = this.shape
        val color = this.color
        val dimmed = this.dimmed
        val textMeasurer = this.textMeasurer
        val textStyle = this.textStyle
        val additionalRefOne = this.additionalRefOne
        val additionalRefTwo = this.additionalRefTwo
        val xPadding = this.xPadding
        val yPadding = this.yPadding
        val scope = o as DrawingScope
        // Insetting the top edge by -elevation shifts the content up by elevation. The finally
        // block undoes the inset even if drawing throws.
        val offset = -elevation
        val drawScope = (scope as ContentDrawingScope).canvasDrawScope
        (drawScope.drawContext.transform as CanvasTransform).inset(0.0f, offset, 0.0f, 0.0f)
        try {
            scope.drawContent()
        } finally {
            (drawScope.drawContext.transform as CanvasTransform).inset(-0.0f, -offset, -0.0f, -0.0f)
        }
        if (label != null) {
            val topToBottom = Direction.TOP_TO_BOTTOM
            val fill = FillStyle.INSTANCE
            if (direction == topToBottom) {
                val strokeColor = Palette.labelStroke
                // The fill is fillColor when one is set and Palette.labelFill otherwise. The
                // 4-pixel stroke is drawn after the fill so it sits on top.
                DrawFunctions.drawPath(scope, shape, if (fillColor != null) fillColor.value else Palette.labelFill, 0.0f, fill, 52)
                DrawFunctions.drawPath(scope, shape, strokeColor, 0.0f, StrokeStyle(4.0f, 0.0f, 0, 0, 30), 52)
            } else {
                val strokeColor = ColorValue.withAlpha(color, ColorValue.alpha(color))
                val fillValue = if (fillColor != null) {
                    fillColor.value
                } else {
                    // Without a fillColor, the fill alpha is 0.15 when dimmed and the colour's own
                    // alpha plus 0.1 otherwise. For example, alpha 0.5 gives 0.6.
                    ColorValue.withAlpha(color, if (dimmed) 0.15f else ColorValue.alpha(color) + 0.1f)
                }
                val context = drawScope.drawContext
                val previousSize = context.currentSize()
                // The canvas is saved before the path clip and restored in finally, so the clip
                // does not affect later drawing.
                context.canvas().save()
                try {
                    (context.transform as CanvasTransform).clipPath(shape, 1)
                    DrawFunctions.drawPath(scope, shape, fillValue, 0.0f, fill, 52)
                    DrawFunctions.drawPath(scope, shape, strokeColor, 0.0f, StrokeStyle(4.0f, 0.0f, 0, 0, 30), 52)
                } finally {
                    DrawHelpers.restore(context, previousSize)
                }
            }
            val textLayout = LabelTextMeasurer.measure(textMeasurer, label, textStyle, 1020)
            val size = textLayout.size
            val padX = (xPadding as FloatHolderImpl).floatValue()
            // The text is centred horizontally in the additionalRefOne width and then offset by
            // padX. For example, (100 − 60) / 2 + 4 = 24.
            val x = (additionalRefOne.element - (size shr 32).toInt()) / 2.0f + padX
            val padY = (yPadding as FloatHolderImpl).floatValue()
            // The vertical position works the same way, using the text height from the low 32 bits
            // of size.
            val y = (additionalRefTwo.element - (size and 0xffffffffL).toInt()) / 2.0f + padY
            TextDrawing.drawText(
                scope,
                textLayout,
                (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL),
            )
        }
        return Unit
    }
}
