/*
 * A Canvas-drawing function object that paints a vertical ruler: an optional gradient-filled
 * curve, then either one label centred on the middle (when labels is empty) or tick lines and text
 * for every step-th label, a pointer indicator and numbered markers for highlighted values. The
 * public vars hold per-frame inputs that are read on each invocation, while tickPath,
 * indicatorPath, positions and labelOffset are holders reused across draws. Tick y positions come
 * from centerY, itemSpacing and scrollOffset, and label opacity comes from the y position. Marker
 * positions are written during the tick loop and read in the final clipRect, so the loop has to
 * run before the markers are drawn.
 */
package unnamed

import com.obrodex.android.camera.ui.component.drawTextLabel
import com.obrodex.android.ui.path.Paths
import kotlin.jvm.internal.Ref
import kotlin.math.min
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextStyle

class RulerTickDrawer(
    val textMeasurer: TextMeasurer,
    val textStyle: TextStyle,
    val lineBrush: Brush,
    val labelFormatter: (Any?) -> String,
    val maxLabelLength: Int,
    val isMirrored: Boolean,
    val useAltColor: Boolean,
    val labelAnimations: Array<Pair<String, State<Float>>>,
    val tickPath: Path,
    val indicatorPath: Path,
    val strokeWidth: Ref.FloatRef,
    val tickBrushState: MutableState<PaintBrush>,
    val pathMode: Paths,
    val labelPath: Ref.ObjectRef<Path?>,
    val labelAlphaState: State<Float>,
    val curvePath: Path?,
    val progress: Animatable<Float, *>,
) : (Canvas) -> Unit {

    /**
     * labels is indexed from 0 through lastIndex, so lastIndex must stay below labels.size; step
     * must be positive, because it is both the loop stride and a divisor.
     */
    var labels: List<Any?> = listOf()
    var step: Int = 1
    var lastIndex: Int = 0
    var itemSpacing: Float = 0f
    var highlightValues: List<Any?>? = null
    var isHighlighted: Boolean = false
    var label: Any? = null
    /**
     * When highlightValues is non-null, positions.element must already hold one slot per value,
     * since the loop writes into it through !!; colors must have the same length.
     */
    var positions: Ref.ObjectRef<Array<Float>?> = Ref.ObjectRef()
    var colors: List<Color>? = null
    var selectedIndex: Int? = null
    var alpha: Float = 0f
    var labelOffset: Ref.FloatRef = Ref.FloatRef()

    override fun invoke(canvas: Canvas) {
        with(canvas) {
            val path = curvePath
            if (path != null) {
                clipRect {
                    // The gradient moves together with the scroll offset
                    translate(top = progress.d()) {
                        // The gradient runs from minus the translation to minus the translation
                        // plus the height, which cancels the translate, so on screen it spans 0 to
                        // height with its brightest band at the vertical centre.
                        val shader = LinearGradientBrush(
                            listOf(
                                Color.Transparent,
                                Color.d.copy(alpha = 0.4f),
                                Color.Transparent,
                            ),
                            null,
                            Offset(
                                0f, -progress.d()
                            ),
                            Offset(
                                0f, -progress.d() + size.height,
                            )
                        )
                        drawPath(path, shader)
                    }
                }
            }
            // Measure and render tick labels and lines
            val centerY = size.height / 2f

            // With no labels only the current label is drawn, its right edge 50 px left of x = 0,
            // vertically centred on centerY.
            if (labels.isEmpty()) {
                val text = labelFormatter(label)
                val measuredText = textMeasurer.a(text, textStyle)
                val textHeight = measuredText.c.height
                val textWidth = measuredText.c.width

                drawTextLabel(
                    canvas,
                    text,
                    textMeasurer,
                    measuredText,
                    lineBrush,
                    1f,
                    alpha,
                    1f,
                    Offset(
                        -textWidth.toFloat() - 50f,
                        centerY - textHeight / 2,
                    ),
                    0.3f,
                )
            }
            else {
                // Index 0 is used when isHighlighted, 1 for labelled ticks and 2 for blank ones;
                // for a width of 30 the lengths are 6, 9.9 and 6.
                val tickLengths = arrayOf(
                    size.width * 0.2f,
                    size.width * 0.33f,
                    size.width * 0.2f,
                )

                // tickPath is shared between frames, so it is cleared here to keep earlier ticks
                // from piling up.
                tickPath.reset()

                val scrollOffset = progress.d()

                // With step 5 and lastIndex 12, i takes the values 0, 5 and 10.
                for (i in 0..lastIndex step step) {
                    // i / step is integer division and gives the tick number; with centerY 100,
                    // itemSpacing 20 and scrollOffset 40, the tick at i = 10, step 5 sits at 100 -
                    // 40 + 40 = 100.
                    val y =
                        centerY - i / step * itemSpacing + scrollOffset

                    // Record where each highlighted value currently sits
                    highlightValues?.let { highlightValues ->
                        var highlightIndex = 0
                        for (value in highlightValues) {
                            // This cast throws unless every highlight value is a Float.
                            value as Float
                            // The group covered by this tick ends at the next tick or at lastIndex
                            // + 1; with i = 10, step 5 and lastIndex 12, indices 10 to 12 are
                            // scanned.
                            val interval = min(i + step, lastIndex + 1)

                            // A match on the tick's own label takes y; a match on any other label
                            // in the group takes y - itemSpacing / step.
                            for (matchIndex in (i until interval)) {
                                val currentLabel = labels[matchIndex]

                                if (currentLabel is MenuItemState<*>) {
                                    if (value == currentLabel.value) {
                                        positions.element!![highlightIndex] =
                                            if (matchIndex == i) {
                                                y
                                            } else {
                                                val startY = y
                                                (startY - (itemSpacing / step.toFloat()))
                                            }
                                    }
                                }
                            }

                            // highlightIndex advances for every value, matched or not, so
                            // positions[k] always belongs to highlightValues[k]; a slot with no
                            // match keeps its previous content.
                            highlightIndex++
                        }
                    }

                    // Off-canvas ticks are skipped only after their highlight positions are
                    // recorded, so markers still track groups that lie off screen.
                    if (y !in 0f..size.height) {
                        continue
                    }
                    val labels = labels[i]
                    // With maxLabelLength 4, "Portrait" becomes "Port...".
                    val tickSize = labelFormatter(labels).let {
                        if (it.length <= maxLabelLength) {
                            it
                        } else {
                            it.substring(
                                startIndex = 0,
                                endIndex = maxLabelLength,
                            ) + "..."
                        }
                    }
                    val tickLength =
                        tickLengths[if (isHighlighted) 0 else if (tickSize.isBlank()) 2 else 1]

                    with(tickPath) {
                        moveTo(size.width - tickLength, y)
                        lineTo(size.width, y)
                    }

                    // A blank label still gets the short tick but no text.
                    if (tickSize.isBlank()) {
                        continue
                    }

                    val measuredText = textMeasurer.a(tickSize, textStyle)

                    // Label opacity depends on its position along the ruler
                    val fraction =
                        (y / size.height).let {
                            // Mirrored labels peak at the centre: y/height 0.25 and 0.75 both give
                            // 0.5, and 0.5 gives 1.
                            if (isMirrored) {
                                (if (it > 0.5f) 1f - it else it) / 0.5f
                            } else {
                                // Non-mirrored labels fade both at the edges and at the centre:
                                // 0.2 gives 0.5, 0.45 gives 0.5, 0.5 gives 0, 0.55 gives 0.5 and
                                // 0.8 gives 0.5.
                                when {
                                    it <= 0.4f -> it / 0.4f
                                    it <= 0.5f -> 1f - (it - 0.4f) / 0.1f
                                    it <= 0.6f -> (it - 0.5f) / 0.1f
                                    else -> (1f - it) / 0.4f
                                }
                            }
                        }.coerceIn(0f, 1f)

                    val tickLineAlpha = fraction

                    val textHeight = measuredText.c.height
                    val textWidth = measuredText.c.width

                    // Mirrored labels sit left of x = 0, as the single label does; otherwise the
                    // text ends labelOffset px left of where the tick starts. The last argument is
                    // 0 for indices beyond labelAnimations.
                    drawTextLabel(
                        canvas,
                        tickSize,
                        textMeasurer,
                        measuredText,
                        lineBrush,
                        tickLineAlpha,
                        alpha,
                        labelAlphaState.value,
                        Offset(
                            if (isMirrored) -textWidth.toFloat() - 50f else
                                size.width - tickLength - labelOffset.element - textWidth,
                            y - textHeight / 2,
                        ),
                        if (i in labelAnimations.indices) labelAnimations[i].second.value else 0f,
                    )
                }

                // All ticks are stroked in a single pass after the loop, and only when pathMode is
                // Paths.NONE.
                if (pathMode == Paths.NONE) {
                    drawPath(
                        tickPath,
                        tickBrushState.value,
                        alpha = labelAlphaState.value,
                        style = Stroke(strokeWidth.element),
                    )
                }

                if (selectedIndex == null) {
                    // The indicator is built once and reused while non-empty, so later changes to
                    // size or isHighlighted do not reshape it until the path is reset.
                    if (indicatorPath.internalPath.isEmpty) {
                        // A stem runs from width - width * 0.47 (2 px further right when
                        // highlighted) to width - 12, then a 12 px-tall triangle with its tip at
                        // width - 12 and its base at width - 2; a width of 30 gives a stem from
                        // 15.9 to 18.
                        val triangleHeight = size.width * 0.47f
                        val triangleOffset = if (isHighlighted) 2f else 0f

                        indicatorPath.apply {
                            reset()
                            moveTo(
                                size.width - triangleHeight + triangleOffset,
                                size.height / 2f,
                            )
                            lineTo(size.width - 12f, size.height / 2f)
                            lineTo(size.width - 2f, (size.height - 12f) / 2f)
                            lineTo(size.width - 2f, (size.height + 12f) / 2f)
                            lineTo(size.width - 12f, size.height / 2f)
                            lineTo(size.width - triangleHeight + triangleOffset, size.height / 2f)
                            close()
                        }
                    }

                    // Looks for the highlight value equal to the current label's value; a match
                    // takes that entry of colors, which must then be non-null, and otherwise
                    // useAltColor picks the fallback.
                    val index = highlightValues?.indexOfFirst {
                        val item = label
                        item is MenuItemState<*> && it == item.value
                    } ?: -1

                    val indicatorColor = if (index >= 0) colors!![index] else
                        if (useAltColor) ColorPalette.alternate else Color.d

                    drawPath(
                        indicatorPath,
                        indicatorColor,
                        style = Fill,
                    )

                    // The stem has no area, so only this 4 px stroke makes it visible, while the
                    // fill above covers the triangle.
                    drawPath(
                        indicatorPath,
                        indicatorColor,
                        style = Stroke(4f),
                    )
                }

                // Each recorded position inside the canvas gets labelPath drawn right-aligned and
                // centred vertically on it; labelPath must be non-null whenever positions is set.
                clipRect {
                    positions.element?.forEachIndexed { index, offset ->
                        val bounds = labelPath.element!!.getBounds()
                        if (offset in 0f..size.height) {
                            translate(
                                left = size.width - (bounds.right - bounds.left),
                                top = (offset - (bounds.bottom - bounds.top) / 2f),
                            ) {
                                drawPath(
                                    labelPath.element!!,
                                    colors!![index],
                                    alpha = labelAlphaState.value,
                                )

                                translate(top = 8f) {
                                    // The number is 1-based, following the order of
                                    // highlightValues, and is drawn 8 px below the top centre of
                                    // the marker bounds.
                                    drawText(
                                        textMeasurer,
                                        (index + 1).toString(),
                                        topLeft = bounds.topCenter(),
                                        style = textStyle.copy(
                                            color = Color.b.copy(alpha = labelAlphaState.value)
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
