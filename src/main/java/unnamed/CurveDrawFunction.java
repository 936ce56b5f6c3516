/*
 * Draws a histogram panel into the given DrawScope: a faint line along the top edge, a shaded plot
 * rectangle, the three channel curves when samples exist, an open outline and a three-row legend.
 * It then clears the needsRedraw flag. The fields scale, path, size and entry must be set before
 * invoke, and entry's value must be a HistogramValues. The one path object is passed to every
 * curve and legend call and is rebuilt for the outline. Points and sizes are packed longs, with a
 * float's raw bits for x in the high 32 bits and for y in the low 32 bits, which is also how
 * getSize reports width and height.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class CurveDrawFunction implements UnaryFunction {
    public float scale;
    public PathWrapper path;
    public float size;
    public MutableState entry;

    @Override
    public final Object invoke(final Object o) {
        final float scale = this.scale;
        final PathWrapper path = this.path;
        final float size = this.size;
        final MutableState entry = this.entry;
        final DrawScope drawScope = (DrawScope) o;
        // insets of the histogram area, relative to the canvas size
        final float left = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.05f * scale;
        final float rightInset = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.12f * scale;
        final float top = Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)) * 0.1f * scale;
        final float bottomInset = Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)) * 0.15f * scale;
        final long baseColor = Colors.OVERLAY_COLOR;
        // The line runs at y 0 from left to the width minus left, in the base color at alpha 0.2
        // and one dp thick through toPx(1).
        DrawScope.drawLine(drawScope, Colors.withAlpha(baseColor, 0.2f),
                (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL,
                (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - left) << 32
                | Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL, drawScope.toPx(1.0f), 0, null, 496);
        final float bottom = Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)) - bottomInset;
        final long leftRaw = Float.floatToRawIntBits(left);
        // bottomLeft packs (left, bottom) and topRight packs (width minus right inset, top). On
        // the example canvas these are (50, 425) and (880, 50), and both are passed to drawCurves
        // as the plot bounds.
        final long bottomLeft = Float.floatToRawIntBits(bottom) & 0xFFFFFFFFL | leftRaw << 32;
        final long topRight = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - rightInset) << 32
                | Float.floatToRawIntBits(top) & 0xFFFFFFFFL;
        final long rectColor = Colors.withAlpha(baseColor, 0.3f);
        final int leftBits = (int) (bottomLeft >> 32);
        final float rectLeft = Float.intBitsToFloat(leftBits);
        final int topBits = (int) (topRight & 0xFFFFFFFFL);
        final float rectTop = Float.intBitsToFloat(topBits);
        final long rectTopLeft = (long) Float.floatToRawIntBits(rectLeft) << 32
                | Float.floatToRawIntBits(rectTop) & 0xFFFFFFFFL;
        final int rightBits = (int) (topRight >> 32);
        final float rectWidth = Float.intBitsToFloat(rightBits) - Float.intBitsToFloat(leftBits);
        final int bottomBits = (int) (bottomLeft & 0xFFFFFFFFL);
        // Width and height come from unpacking those two corners, which gives 830 by 375 in the
        // example.
        final float rectHeight = Float.intBitsToFloat(bottomBits) - Float.intBitsToFloat(topBits);
        DrawScope.drawRect(drawScope, rectColor, rectTopLeft,
                (long) Float.floatToRawIntBits(rectWidth) << 32 | Float.floatToRawIntBits(rectHeight) & 0xFFFFFFFFL, 0.0f,
                null, null, 120);
        // The curves are skipped entirely when there are no samples. The first channel is drawn
        // last, so it lies over the other two.
        if (((HistogramValues) entry.getValue()).sampleCount > 0) {
            final int[] third = ((HistogramValues) entry.getValue()).thirdChannel;
            HistogramGraphics.drawCurves(size, bottomLeft, topRight, ColorPalette.THIRD_CHANNEL_COLOR, path, drawScope, entry, third);
            final int[] second = ((HistogramValues) entry.getValue()).secondChannel;
            HistogramGraphics.drawCurves(size, bottomLeft, topRight, ColorPalette.SECOND_CHANNEL_COLOR, path, drawScope, entry, second);
            final int[] first = ((HistogramValues) entry.getValue()).firstChannel;
            HistogramGraphics.drawCurves(size, bottomLeft, topRight, ColorPalette.FIRST_CHANNEL_COLOR, path, drawScope, entry, first);
        }
        final ValueHolder state = entry;
        // outline of the histogram area
        path.reset();
        // The outline starts at the top-left corner and runs down, across the bottom and up the
        // right side, leaving the top edge open.
        path.moveTo(Float.intBitsToFloat(leftBits), Float.intBitsToFloat(topBits));
        path.lineTo(Float.intBitsToFloat(leftBits), Float.intBitsToFloat(bottomBits));
        path.lineTo(Float.intBitsToFloat(rightBits), Float.intBitsToFloat(bottomBits));
        path.lineTo(Float.intBitsToFloat(rightBits), Float.intBitsToFloat(topBits));
        DrawScope.drawPath(drawScope, path, Colors.ACCENT_COLOR, 0.0f, new Stroke(size, 0.0f, 0, 0, 30), 52);
        // legend column split into three equal rows, one per channel
        final float legendLeft = Float.intBitsToFloat((int) (drawScope.getSize() >> 32))
                - Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.08f * scale;
        final float legendBottom = Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL))
                - Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)) * 0.15f * scale;
        final long legendLeftRaw = Float.floatToRawIntBits(legendLeft);
        final long legendBottomLeft = Float.floatToRawIntBits(legendBottom) & 0xFFFFFFFFL | legendLeftRaw << 32;
        final float legendRight = Float.intBitsToFloat((int) (drawScope.getSize() >> 32))
                - Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.05f * scale;
        final float legendTop = Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)) * 0.15f * scale;
        final long legendTopRight = (long) Float.floatToRawIntBits(legendRight) << 32
                | Float.floatToRawIntBits(legendTop) & 0xFFFFFFFFL;
        // rowHeight is top minus bottom, so it is negative: (75 − 425) / 3 ≈ −116.7 in the
        // example.
        final float rowHeight = (Float.intBitsToFloat((int) (legendTopRight & 0xFFFFFFFFL))
                - Float.intBitsToFloat((int) (legendBottomLeft & 0xFFFFFFFFL))) / 3.0f;
        final long thirdColor = ColorPalette.THIRD_CHANNEL_COLOR;
        final boolean thirdEnabled = ((HistogramValues) state.getValue()).thirdChannelEnabled;
        final float twoRows = rowHeight * 2.0f;
        final long zeroRaw = Float.floatToRawIntBits(0.0f);
        // Each legend item gets the legend corners shifted in y by zero, one or two rowHeights.
        // The third channel keeps bottomLeft and moves topRight by two rows, the second moves both
        // corners by one row, and the first moves bottomLeft by two rows and keeps topRight.
        // Together they split the column into three bands.
        HistogramGraphics.drawLegendItem(path, drawScope, size, thirdColor, thirdEnabled, legendBottomLeft,
                DimensionPair.minus(legendTopRight, Float.floatToRawIntBits(twoRows) & 0xFFFFFFFFL | zeroRaw << 32));
        final long secondColor = ColorPalette.SECOND_CHANNEL_COLOR;
        final boolean secondEnabled = ((HistogramValues) state.getValue()).secondChannelEnabled;
        final long secondStart = DimensionPair.plus(legendBottomLeft,
                (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(rowHeight) & 0xFFFFFFFFL);
        final long zeroRaw2 = Float.floatToRawIntBits(0.0f);
        HistogramGraphics.drawLegendItem(path, drawScope, size, secondColor, secondEnabled, secondStart,
                DimensionPair.minus(legendTopRight, Float.floatToRawIntBits(rowHeight) & 0xFFFFFFFFL | zeroRaw2 << 32));
        HistogramGraphics.drawLegendItem(path, drawScope, size, ColorPalette.FIRST_CHANNEL_COLOR,
                ((HistogramValues) state.getValue()).firstChannelEnabled,
                DimensionPair.plus(legendBottomLeft,
                        (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(twoRows) & 0xFFFFFFFFL),
                legendTopRight);
        ((HistogramValues) state.getValue()).needsRedraw = false;
        // This is reached only after needsRedraw has been cleared, which happens on every call
        // whether or not any curves were drawn.
        return Unit.INSTANCE;
    }
}
