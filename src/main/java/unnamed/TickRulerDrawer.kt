/*
 * Draws a scrollable horizontal tick ruler as a draw lambda: an optional gradient-filled path,
 * tick marks with fading labels, a center pointer and numbered marker icons. The scroll offset
 * from progress shifts every tick, and all parts are sized from the same draw size. Tick geometry
 * goes into indicatorCanvas, which is reset on each draw and stroked at the end, while
 * highlightCanvas is built once and then reused. The tick loop writes marker x positions into
 * ticksRef, and the icon pass reads them back afterwards, so the loop must run first.
 */
package unnamed

import com.obrodex.android.camera.ui.component.ControlOverlays
import com.obrodex.android.camera.ui.component.Direction
import com.obrodex.android.ui.path.Paths

import kotlin.Pair
import kotlin.jvm.internal.Ref
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.Color

class TickRulerDrawer(
    val canvas: PathWrapper?,                    // Optional path filled with the edge fade gradient
    val items: List<Any>,                        // List of category/tick items to render
    val showLabels: Boolean,                     // Whether labels are laid out by segment
    val labelFormatter: (Any) -> String,         // Function to format labels from items
    val selectedValue: Any,                      // Currently selected value
    val labelStyle: TextMeasurer2,               // Measures label text
    val textStyle: androidx.compose.ui.text.TextStyle,                    // Default text style
    val direction: Direction,                    // Direction of the ruler
    val layoutConfig: LayoutConfig,              // Layout configuration passed to label drawing
    val indicatorCanvas: PathWrapper,            // Path for the tick marks
    val progress: Animatable, // Animated scroll offset
    val selectedIndex: Int,                      // Index of currently selected item
    val spacing: Float,                          // Spacing between ruler items
    val segmentPairs: Array<Pair<Float, Float>>, // Pairs for ruler segment calculations
    val step: Int,                               // Step size for tick marks
    val maxIndex: Int,                           // Maximum index for iteration
    val labelList: List<Float>?,                 // Optional list of marker values
    val maxLabelLength: Int,                     // Maximum characters for label display
    val useIcons: Boolean,                       // Whether every tick uses the longest length
    val scrollOffset: Ref.FloatRef,              // Extra vertical offset for centered labels
    val animatedPairs: Array<Pair<Int, ShadowValue>>, // Animation state pairs
    val path: Paths,                             // Path mode configuration
    val widthRef: Ref.FloatRef,                  // Stroke width of the tick path
    val selectedPosition: Int?,                  // Position of selected indicator
    val highlightCanvas: PathWrapper,            // Path for the highlight overlay
    val colors: List<Color>?,         // Colors for the markers
    val useDefaultColor: Boolean,                // Whether to use primary color
    val ticksRef: Ref.ObjectRef<Array<Float?>?>, // Reference to marker positions
    val alphaState: ShadowValue,                 // Observable alpha value
    val pathEffect: PathEffectState,             // Brush for the tick path
    val density: DensityConversions,             // Density for dp-to-px conversion
    val cacheRef: Ref.ObjectRef<Any?>            // Reference to the marker icon path
) : (CanvasDrawScope) -> Unit {

    // wl.packedSize() packs the width as float bits in the high 32 bits and the height in the low
    // 32 bits, and that decoding recurs throughout.
    override fun invoke(wl: CanvasDrawScope) {
        val ref = this.cacheRef
        val nullable0: PathWrapper? = this.canvas
        val a1 = this.progress

        // Fade gradient over the optional path, clipped to the draw area
        if (nullable0 != null) {
            val clipWidth = Float.fromBits((wl.packedSize() shr 32).toInt())
            val clipHeight = Float.fromBits((wl.packedSize() and 0xFFFFFFFFL).toInt())
            val context = wl.drawContext()
            val savedSize = context.currentSize()
            // This save pairs with DrawScopeUtils.restore in the finally, so the clip cannot leak
            // into the later drawing even if the gradient draw throws.
            context.canvas().save()
            try {
                context.transform.clipRect(0f, 0f, clipWidth, clipHeight, 1)
                val x = (a1.d() as Number).toFloat()
                wl.drawContext().transform.translate(x, 0f)
                try {
                    val edge = Colors.EDGE
                    val colorStops = listOf(
                        Colors.of(edge),
                        Colors.of(Colors.withAlpha(Colors.PRIMARY, 0.4f)),
                        Colors.of(edge)
                    )
                    // The gradient runs from -x to -x + width, so after the translation by x it
                    // spans exactly 0 to the view width and stays fixed on screen while the path
                    // scrolls; x = 30 and width 300 give stops at -30 and 270, which land at 0 and
                    // 300.
                    val start = (java.lang.Float.floatToRawIntBits(-(a1.d() as Number).toFloat()).toLong() shl 32) or
                            (java.lang.Float.floatToRawIntBits(0f).toLong() and 4294967295L)
                    val end = (java.lang.Float.floatToRawIntBits(
                        -(a1.d() as Number).toFloat() + Float.fromBits((wl.packedSize() shr 32).toInt())
                    ).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(0f).toLong() and 4294967295L)
                    CanvasDrawScope.drawPathBrush(wl, nullable0, GradientBrush(colorStops, null, start, end), 0f, null, 60)
                } finally {
                    wl.drawContext().transform.translate(-x, -0f)
                }
            } finally {
                DrawScopeUtils.restore(context, savedSize)
            }
        }

        if (items.isEmpty()) {
            // No items: draw only the label of the selected value
            if (showLabels) {
                val label = labelFormatter(selectedValue)
                val textLayoutResult = TextMeasurer2.measure(labelStyle, label, textStyle, 1000)
                val textSize = textLayoutResult.size
                // textSize packs the measured width in its high and the height in its low 32 bits
                // as integers, so a 24 px tall label gets -64, placing it 40 px above the top
                // edge.
                val x = -(textSize and 4294967295L).toInt().toFloat() - 40f

                // The position centers the label horizontally at (width - textWidth) / 2 and
                // reuses the same x value as its vertical coordinate.
                ControlOverlays.drawDirectionalLabel(
                    wl,
                    label,
                    this.direction,
                    this.labelStyle,
                    textLayoutResult,
                    this.layoutConfig,
                    this.textStyle,
                    1.0f,
                    1.0f,
                    x,
                    (java.lang.Float.floatToRawIntBits((Float.fromBits((wl.packedSize() shr 32).toInt()) - (textSize shr 32).toInt()) / 2f)
                        .toLong() shl 32) or (java.lang.Float.floatToRawIntBits(x).toLong() and 4294967295L),
                    0.3f
                )
            }
        } else {
            // These are tick lengths as fractions of height; at height 120 they are 30, 39.6 and
            // 24 px.
            val iconColor1 = Float.fromBits((wl.packedSize() and 4294967295L).toInt()) * 0.25f
            val iconColor = Float.fromBits((wl.packedSize() and 4294967295L).toInt()) * 0.33f
            val iconOffset = Float.fromBits((wl.packedSize() and 4294967295L).toInt()) * 0.2f

            run {
                val cc: PathWrapper = indicatorCanvas
                // The tick path is rebuilt from scratch on each draw; without the reset, old ticks
                // would accumulate and be stroked again.
                cc.reset()
                val centerX = Float.fromBits((wl.packedSize() shr 32).toInt()) / 2f
                val x = (a1.d() as Number).toFloat()
                val spacing = spacing
                // Shifts segment-positioned labels by the distance of x from the selected item's
                // midpoint, scaled by that segment's width over spacing, then subtracts half of
                // segment 0 and the full width of each later segment before selectedIndex.
                // Example: selectedIndex 2, spacing 10, x -10 and widths 20, 30, 40 give |15 - 10|
                // * 4 = 20, then -20 - 10 - 30 = -60. For selectedIndex 0 the loop does not run.
                val segmentOffsetX = if (showLabels) {
                    var cumulativeOffset =
                        -kotlin.math.abs(
                            java.lang.Math.max(0.0f, selectedIndex - 0.5f).toFloat() * spacing + x
                        ) * (segmentPairs[selectedIndex].second / spacing)
                    var t1 = 0
                    val i = selectedIndex - 1
                    if (i >= t1) {
                        while (true) {
                            val multiplier = if (t1 == 0) 0.5f else 1.0f
                            cumulativeOffset -= segmentPairs[t1].second / spacing * spacing * multiplier
                            if (t1 == i) break
                            t1++
                        }
                    }
                    cumulativeOffset
                } else {
                    Float.fromBits(0)
                }

                // Only every step-th item gets a tick, and ticks are spacing apart; with step 5,
                // item 10 is tick 2 at 2 * spacing + centerX + x.
                for (element in 0..maxIndex step step) {
                    val index = element / step
                    val tickX = index.toFloat() * spacing + centerX + x

                    // Runs before the visibility check, so marker positions are recorded for
                    // off-screen ticks too; ticksRef.element must be non-null with at least
                    // labelList.size slots whenever labelList is set.
                    if (labelList != null) {
                        labelList.forEachIndexed { labelIndex, labelPosition ->
                            val itemIndex =
                                java.lang.Math.min(
                                    element + step,
                                    maxIndex + 1
                                ) // Check the full segment range
                            // Scans every item in this tick's group, capped at maxIndex. A match
                            // on the tick itself takes tickX, and any other match takes tickX +
                            // its offset in the group times spacing / step. A later match
                            // overwrites an earlier one.
                            for (i3 in element until itemIndex) {
                                val currentLabel = items[i3]
                                if (currentLabel is TextLabel && labelPosition == currentLabel.value) {
                                    ticksRef.element!![labelIndex] =
                                        if (i3 == element) tickX else (i3 - element) * spacing / step + tickX
                                }
                            }
                        }
                    }

                    // Ticks outside 0..width are skipped only for drawing, after their marker
                    // positions have been recorded.
                    if (!(Float.fromBits(0) <= tickX && tickX <= Float.fromBits((wl.packedSize() shr 32).toInt()))) {
                        continue
                    }

                    // Get and truncate label text if needed
                    var labelText = labelFormatter(items[element])
                    // For example, maxLabelLength 4 turns "Portrait" into "Port...".
                    if (labelText.length > maxLabelLength) {
                        labelText = labelText.substring(0, maxLabelLength) + "..."
                    }

                    // Determine tick length based on label content
                    var iconSizePx = when {
                        // With useIcons every tick gets 25% of the height, which is shorter than
                        // the 33% a labeled tick gets otherwise.
                        useIcons -> iconColor1
                        !labelText.isBlank() -> iconColor
                        else -> iconOffset
                    }

                    // Calculate tick mark coordinates
                    var t0Y = Float.fromBits((wl.packedSize() and 4294967295L).toInt()) - iconSizePx

                    // Draw the tick mark line
                    cc.moveTo(tickX, t0Y)
                    // Each tick is a vertical segment from height minus its length down to the
                    // bottom edge.
                    cc.lineTo(
                        tickX,
                        (Float.fromBits((wl.packedSize() and 4294967295L).toInt()))
                    )

                    // Draw labels if available
                    if (labelText.isNotBlank()) {
                        // After the culling above this fraction lies in 0..1 and drives the label
                        // fade.
                        val progress1 = tickX / Float.fromBits((wl.packedSize() shr 32).toInt())
                        val textLayoutResult = TextMeasurer2.measure(labelStyle, labelText, textStyle, 1000)
                        val textSizePx = textLayoutResult.size

                        val labelOffsetX: Float
                        val labelOffsetY: Float
                        val opacity: Float

                        if (showLabels) {
                            // Labels above the ruler, positioned by segment
                            labelOffsetY = -(textSizePx and 4294967295L).toInt().toFloat() - 40f
                            // The x position comes from segmentPairs indexed by the item position
                            // element, not by the tick index, so segmentPairs needs an entry for
                            // every visited element.
                            labelOffsetX =
                                segmentPairs[element].first + centerX + segmentOffsetX
                            // A cubic fade that peaks at the center: progress 0.25 gives 0.5^3 =
                            // 0.125, 0.5 gives 1, and both edges give 0.
                            opacity = if (progress1 <= 0.5f) {
                                Math.pow((progress1 / 0.5f).toDouble(), 3.0)
                                    .toFloat()
                            } else {
                                Math.pow(((1.0f - progress1) / 0.5f).toDouble(), 3.0)
                                    .toFloat()
                            }
                        } else {
                            // Labels centered on the tick
                            labelOffsetY =
                                Float.fromBits((wl.packedSize() and 4294967295L).toInt()) - iconSizePx - scrollOffset.element - (textSizePx and 4294967295L).toInt()
                            // The label's bottom sits scrollOffset.element above the tick's top,
                            // and the label is centered on tickX by integer division of its width,
                            // so a 41 px wide label shifts left by 20.
                            labelOffsetX =
                                tickX - (textSizePx shr 32).toInt() / 2
                            // The fade rises to 1 at 0.4, drops to 0 at the exact center 0.5,
                            // returns to 1 at 0.6 and falls to 0 at the right edge; progress 0.45
                            // and 0.55 both give 0.5.
                            opacity = when {
                                progress1 <= 0.4f -> progress1 / 0.4f
                                progress1 <= 0.5f -> 1.0f - (progress1 - 0.4f) / 0.1f
                                progress1 <= 0.6f -> (progress1 - 0.5f) / 0.1f
                                else -> (1.0f - progress1) / 0.4f
                            }
                        }

                        // This uses the same packing as the draw size: x in the high 32 bits and y
                        // in the low 32 bits.
                        val labelOffset =
                            (java.lang.Float.floatToRawIntBits(labelOffsetY).toLong() and 4294967295L) or
                                    (java.lang.Float.floatToRawIntBits(labelOffsetX).toLong() shl 32)

                        val clampedOpacity = opacity.coerceAtMost(1.0f)
                        // Items without an animatedPairs entry get an alpha of 0.
                        val animatedAlpha =
                            if (element >= 0 && element < animatedPairs.size) (animatedPairs[element].second.value as Number).toFloat() else 0.0f

                        ControlOverlays.drawDirectionalLabel(
                            wl,
                            labelText,
                            direction,
                            labelStyle,
                            textLayoutResult,
                            layoutConfig,
                            textStyle,
                            clampedOpacity,
                            (alphaState.value as Number).toFloat(),
                            labelOffsetY,
                            labelOffset,
                            animatedAlpha
                        )
                    }
                }

                // Stroke the tick path
                if (path == Paths.NONE) {
                    // The tick path is stroked only when path is Paths.NONE, with pathEffect's
                    // value as the brush and widthRef as the stroke width; for other modes the
                    // built path is not drawn here.
                    val pathEffectValue = this.pathEffect.value as PathEffectValue

                    val strokeStyle = StrokeStyle(widthRef.element, 0f, 0, 0, 30)

                    CanvasDrawScope.drawPathBrush(
                        wl,
                        cc,
                        pathEffectValue,
                        (alphaState.value as Number).toFloat(),
                        strokeStyle,
                        48
                    )
                }
            }

            // The center pointer is drawn only when selectedPosition is null.
            if (selectedPosition == null) {
                val highlightPath = this.highlightCanvas

                // The path is built only while empty, so later draws reuse the first geometry.
                // startY works out to 0.53 of highlightSize: for 100 px it is -(55 - 53) + 55 =
                // 53.
                if (highlightPath.internalPath.isEmpty()) {
                    val baseSize = DimensionDefaults.baseSize
                    val highlightSize = density.toPx(50f)
                    val bubbleHeight = highlightSize * 0.55f
                    val startX = Float.fromBits((wl.packedSize() shr 32).toInt()) / 2f
                    val startY = -(bubbleHeight - (highlightSize - 0.47f * highlightSize)) + bubbleHeight

                    highlightPath.moveTo(startX, startY)
                    // The path is a stem down to 12 px above the bottom, then a 12 px wide
                    // triangle reaching the bottom edge, then back up the stem.
                    highlightPath.lineTo(startX, (Float.fromBits((wl.packedSize() and 4294967295L).toInt()) - 12f))
                    highlightPath.lineTo((startX - 6f), Float.fromBits((wl.packedSize() and 4294967295L).toInt()))
                    highlightPath.lineTo((6f + startX), Float.fromBits((wl.packedSize() and 4294967295L).toInt()))
                    highlightPath.lineTo(startX, (Float.fromBits((wl.packedSize() and 4294967295L).toInt()) - 12f))
                    highlightPath.lineTo(startX, startY)
                }

                // This is -1 when labelList is null, when selectedValue is not a TextLabel, or
                // when no marker value matches. A match picks that marker's color, so colors must
                // then be non-null with at least that many entries.
                val selectedIndexInGroup =
                    labelList?.indexOfFirst {
                        selectedValue is TextLabel && it == selectedValue.value
                    } ?: -1
                val highlightColor = if (selectedIndexInGroup >= 0) {
                    colors!![selectedIndexInGroup].value
                } else if (useDefaultColor) {
                    ColorPalette.highlight
                } else {
                    Colors.PRIMARY
                }

                // The fill covers only the triangle, since the stem has no area; the 4 px stroke
                // in the same color draws the stem.
                CanvasDrawScope.drawPathColor(wl, highlightPath, highlightColor, 0f, EmptyDrawOptions.INSTANCE, 52)
                CanvasDrawScope.drawPathColor(
                    wl,
                    highlightPath,
                    highlightColor,
                    0f,
                    StrokeStyle(4f, 0f, 0, 0, 30),
                    52
                )
            }

            // The marker icon pass gets its own clip, with the save paired with the restore in the
            // finally.
            val clipWidth = Float.fromBits((wl.packedSize() shr 32).toInt())
            val clipHeight = Float.fromBits((wl.packedSize() and 0xFFFFFFFFL).toInt())
            val context = wl.drawContext()
            val savedSize = context.currentSize()
            context.canvas().save()
            try {
                context.transform.clipRect(0f, 0f, clipWidth, clipHeight, 1)

                // Draw tick indicator icons at calculated positions
                ticksRef.element?.forEachIndexed { iconIndex, iconPosition ->
                    val xPosition = iconPosition!!.toFloat()

                    // By now every ticksRef slot must be non-null, written by the tick loop in
                    // this or an earlier draw. cacheRef.element must hold the marker path, whose
                    // bounds size each icon.
                    val canvasWrapper = ref.element as PathWrapper
                    val bounds = canvasWrapper.getBounds()

                    // Check if icon position is within visible bounds
                    if (!(Float.fromBits(0) <= xPosition &&
                                xPosition <= Float.fromBits((wl.packedSize() shr 32).toInt()))
                    ) return@forEachIndexed

                    // The icon is bottom-aligned with the view and centered on the marker x; a 20
                    // by 30 px icon at x 100 in a 120 px high view is placed at (90, 90).
                    val yPosition =
                        Float.fromBits((wl.packedSize() and 4294967295L).toInt()) - (bounds.bottom - bounds.top)
                    val xOffset =
                        xPosition - (bounds.right - bounds.left) / 2f

                    // Translate position and draw icon with its number
                    wl.drawContext().transform.translate(xOffset, yPosition)
                    // Each translate is undone in its own finally, so the next marker starts from
                    // the unshifted origin even if a draw throws.
                    try {
                        val canvasType = ref.element as PathWrapper
                        // colors is indexed by marker slot, so it needs one entry for every
                        // ticksRef slot.
                        val iconColor = colors!![iconIndex]
                        val iconAlpha = (alphaState.value as Number).toFloat()

                        CanvasDrawScope.drawPathColor(wl, canvasType, iconColor.value, iconAlpha, null, 56)
                        // The marker number iconIndex + 1 is drawn shifted 8 px left and 8 px down
                        // from the icon bounds' origin, in SECONDARY at the current alpha.
                        wl.drawContext().transform.translate(-8f, 8f)
                        try {
                            val number = (iconIndex + 1).toString()

                            val textStyle2 = TextStyle.copy(
                                textStyle,
                                Colors.withAlpha(Colors.SECONDARY, (alphaState.value as Number).toFloat()),
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                null,
                                16777214
                            )

                            TextDrawing.drawText(wl, labelStyle, number, bounds.origin(), textStyle2, 0L, 496)
                        } finally {
                            wl.drawContext().transform.translate(8f, -8f)
                        }
                    } finally {
                        wl.drawContext().transform.translate(-xOffset, -yPosition)
                    }
                }
            } finally {
                DrawScopeUtils.restore(context, savedSize)
            }
        }
    }
}
