/*
 * Draws a slider track onto a canvas scope: an inactive segment past the thumb, an optional stop
 * indicator at the far end, an active segment before the thumb, and tick marks. invoke reads the
 * slider state and the colors and sizes held in the fields, works out the thumb center along the
 * track and clears a gap on each side of it. Horizontal right-to-left layouts mirror every x
 * position, while vertical tracks ignore layout direction. Rectangles go through
 * androidx.compose.material3.l.d, stops through drawStop and ticks through drawTick.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SliderTrackRenderer implements UnaryFunction {
    public androidx.compose.material3.p $sliderState;
    public long inactiveTrackColor;
    public long activeTrackColor;
    public long inactiveTickColor;
    public long activeTickColor;
    public float thumbTrackGapSize;
    public float insideCornerSize;
    /**
     * Optional. When it is null, no stop indicator is drawn and the last tick is drawn like the
     * others.
     */
    public Function2 drawStop;
    /**
     * Called without a null check for every tick that is not skipped, so it must be set whenever
     * there are tick fractions.
     */
    public Function3 drawTick;

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.material3.p sliderState = this.$sliderState;
        long inactiveTrackColor = this.inactiveTrackColor;
        long activeTrackColor = this.activeTrackColor;
        long inactiveTickColor = this.inactiveTickColor;
        long activeTickColor = this.activeTickColor;
        float thumbTrackGapSize = this.thumbTrackGapSize;
        float insideCornerSize = this.insideCornerSize;
        Function2 drawStop = this.drawStop;
        Function3 drawTick = this.drawTick;
        CanvasDrawScope2 canvasDrawScope2 = (CanvasDrawScope2) obj;
        float cornerRadius;
        // Picks the corner radius. When the check holds, it is half the track's cross size, for
        // example 8 px on a 200 by 16 px horizontal track; otherwise the NaN value is converted to
        // pixels.
        if (Dp.isEqual(Float.NaN, Float.NaN)) {
            float crossSize;
            if (sliderState.m == Orientation.Vertical) {
                // getSize packs the width in the upper 32 bits and the height in the lower 32, so
                // a vertical track's cross size is its width and a horizontal track's is its
                // height.
                crossSize = Float.intBitsToFloat((int) (canvasDrawScope2.getSize() >> 32));
            } else {
                crossSize = Float.intBitsToFloat((int) (canvasDrawScope2.getSize() & 0xffffffffL));
            }
            cornerRadius = crossSize / 2.0f;
        } else {
            cornerRadius = canvasDrawScope2.toPx(Float.NaN);
        }
        androidx.compose.material3.l trackDrawer = androidx.compose.material3.l.a;
        float[] tickFractions = sliderState.g;
        float value = sliderState.c();
        float startThumbWidth = canvasDrawScope2.pxToDpInt(0);
        float startThumbHeight = canvasDrawScope2.pxToDpInt(0);
        float thumbWidth = canvasDrawScope2.pxToDpInt(sliderState.k.h());
        float thumbHeight = canvasDrawScope2.pxToDpInt(sliderState.l.h());
        float cornerDp = canvasDrawScope2.pxToDp(cornerRadius);
        Orientation orientation = sliderState.m;
        boolean isVertical = orientation == Orientation.Vertical;
        boolean isRtl = canvasDrawScope2.getLayoutDirection() == LayoutDirection.Rtl;
        // Only horizontal tracks mirror in right-to-left layouts; a vertical track draws the same
        // in both directions.
        boolean isReversed = isRtl && !isVertical;
        float cornerPx = canvasDrawScope2.toPx(cornerDp);
        long trackLengthBits;
        if (isVertical) {
            trackLengthBits = canvasDrawScope2.getSize() & 0xffffffffL;
        } else {
            trackLengthBits = canvasDrawScope2.getSize() >> 32;
        }
        float trackLength = Float.intBitsToFloat((int) trackLengthBits);
        int length = tickFractions.length;
        Float none = null;
        if (!Intrinsics.areEqual(0.0f, length == 0 ? null : Float.valueOf(tickFractions[0])) && !Intrinsics.areEqual(0.0f, FloatArrays.lastOrNull(tickFractions))) {
        }
        // True when the value equals the first or last tick fraction. With no ticks, both sides
        // compare against null and this is false.
        boolean valueOnFirstOrLastTick = Intrinsics.areEqual(value, tickFractions.length != 0 ? Float.valueOf(tickFractions[0]) : none) || Intrinsics.areEqual(value, FloatArrays.lastOrNull(tickFractions));
        float thumbCenter;
        // With no ticks, or with the value on an end tick, the thumb spans the whole track length;
        // otherwise it is inset by the corner radius at each end. For a 200 px track with 8 px
        // corners and value 0.25, that is 50 without ticks and (200 - 16) * 0.25 + 8 = 54 with
        // them.
        if (tickFractions.length == 0 || valueOnFirstOrLastTick) {
            thumbCenter = (trackLength - 0.0f) * value + 0.0f;
        } else {
            thumbCenter = (trackLength - 0.0f - cornerPx * 2.0f) * value + 0.0f + cornerPx;
        }
        int tickCount = tickFractions.length;
        float insideCornerPx = canvasDrawScope2.toPx(insideCornerSize);
        // Half the thumb plus the gap on each side of it
        float gapHalf;
        // With a positive gap, the cleared zone reaches half the thumb's size plus the gap on each
        // side of the center. For example, a 4 px thumb and a 6 px gap give 2 + 6 = 8 px; a gap of
        // zero or less clears nothing.
        if (Dp.compare(thumbTrackGapSize, 0.0f) > 0) {
            float halfThumb;
            float gapPx;
            if (isVertical) {
                canvasDrawScope2.toPx(startThumbHeight);
                canvasDrawScope2.toPx(thumbTrackGapSize);
                halfThumb = canvasDrawScope2.toPx(thumbHeight) / 2.0f;
                gapPx = canvasDrawScope2.toPx(thumbTrackGapSize);
            } else {
                canvasDrawScope2.toPx(startThumbWidth);
                canvasDrawScope2.toPx(thumbTrackGapSize);
                halfThumb = canvasDrawScope2.toPx(thumbWidth) / 2.0f;
                gapPx = canvasDrawScope2.toPx(thumbTrackGapSize);
            }
            gapHalf = halfThumb + gapPx;
        } else {
            gapHalf = 0.0f;
        }
        long center = canvasDrawScope2.getCenter();
        Float.intBitsToFloat((int) (isVertical ? center & 0xffffffffL : center >> 32));
        // The inactive segment is drawn only when track remains past both the thumb gap and the
        // end corner. With thumb center 100, gap 8 and corner 8 on a 200 px track, the test is 100
        // < 184.
        if (thumbCenter < trackLength - gapHalf - cornerPx) {
            // The inside corner faces the thumb and the full corner faces the track end. Reversed
            // layouts swap the two because the segment then lies on the left.
            float startCorner = isReversed ? cornerPx : insideCornerPx;
            float endCorner = isReversed ? insideCornerPx : cornerPx;
            float segmentStart = thumbCenter + gapHalf;
            float segmentLength = trackLength - segmentStart;
            long startXBits;
            int startYBits;
            if (isVertical) {
                startXBits = Float.floatToRawIntBits(0.0f);
                startYBits = Float.floatToRawIntBits(segmentStart);
            } else if (isRtl) {
                startXBits = Float.floatToRawIntBits(0.0f);
                startYBits = Float.floatToRawIntBits(0.0f);
            } else {
                startXBits = Float.floatToRawIntBits(segmentStart);
                startYBits = Float.floatToRawIntBits(0.0f);
            }
            // Offsets and sizes are packed like getSize, with x in the upper 32 bits and y in the
            // lower. The mask stops the sign bits of a negative y from spilling into x.
            long startOffset = startXBits << 32 | startYBits & 0xffffffffL;
            long sizeXBits;
            int sizeYBits;
            if (isVertical) {
                sizeXBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvasDrawScope2.getSize() >> 32)));
                sizeYBits = Float.floatToRawIntBits(segmentLength);
            } else if (isRtl) {
                float width = Float.intBitsToFloat((int) (canvasDrawScope2.getSize() >> 32)) - segmentStart;
                float crossSize = Float.intBitsToFloat((int) (canvasDrawScope2.getSize() & 0xffffffffL));
                sizeXBits = Float.floatToRawIntBits(width);
                sizeYBits = Float.floatToRawIntBits(crossSize);
            } else {
                float crossSize = Float.intBitsToFloat((int) (canvasDrawScope2.getSize() & 0xffffffffL));
                sizeXBits = Float.floatToRawIntBits(segmentLength);
                sizeYBits = Float.floatToRawIntBits(crossSize);
            }
            androidx.compose.material3.l.d(canvasDrawScope2, orientation, startOffset, sizeYBits & 0xffffffffL | sizeXBits << 32, inactiveTrackColor, startCorner, endCorner);
            long stopXBits;
            int stopYBits;
            long stopOffset;
            // The stop sits on the track's center line, one corner radius in from the far end: at
            // 192 on a 200 px track, or at x 8 when mirrored.
            if (isVertical) {
                stopXBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvasDrawScope2.getCenter() >> 32)));
                stopYBits = Float.floatToRawIntBits(trackLength - cornerPx);
                stopOffset = stopYBits & 0xffffffffL | stopXBits << 32;
            } else if (isRtl) {
                float centerY = Float.intBitsToFloat((int) (canvasDrawScope2.getCenter() & 0xffffffffL));
                stopOffset = (long) Float.floatToRawIntBits(cornerPx) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
            } else {
                float centerY = Float.intBitsToFloat((int) (canvasDrawScope2.getCenter() & 0xffffffffL));
                stopXBits = Float.floatToRawIntBits(trackLength - cornerPx);
                stopYBits = Float.floatToRawIntBits(centerY);
                stopOffset = stopYBits & 0xffffffffL | stopXBits << 32;
            }
            if (drawStop != null) {
                drawStop.invoke(canvasDrawScope2, OffsetValue.box(stopOffset));
            }
        }
        // The active segment ends gapHalf before the thumb center, 100 - 8 = 92 in the example;
        // both branches below give the same length.
        float activeEnd = thumbCenter - gapHalf;
        float activeStartCorner;
        if (!isReversed) {
            activeStartCorner = cornerPx;
        } else {
            activeStartCorner = insideCornerPx;
        }
        float activeEndCorner = isReversed ? cornerPx : insideCornerPx;
        float activeLength;
        if (isReversed) {
            activeLength = activeEnd;
        } else {
            activeLength = activeEnd - 0.0f;
        }
        // The active segment is drawn only when it is longer than its start corner radius, so a
        // thumb near the start leaves no active rectangle.
        if (activeLength > activeStartCorner) {
            long startXBits;
            int startYBits;
            if (isVertical) {
                startXBits = Float.floatToRawIntBits(0.0f);
                startYBits = Float.floatToRawIntBits(0.0f);
            } else if (isRtl) {
                startXBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvasDrawScope2.getSize() >> 32)) - activeEnd);
                startYBits = Float.floatToRawIntBits(0.0f);
            } else {
                startXBits = Float.floatToRawIntBits(0.0f);
                startYBits = Float.floatToRawIntBits(0.0f);
            }
            long startOffset = startXBits << 32 | startYBits & 0xffffffffL;
            long sizeXBits;
            int sizeYBits;
            long sizeHigh;
            long sizeLow;
            if (isVertical) {
                sizeXBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvasDrawScope2.getSize() >> 32)));
                sizeYBits = Float.floatToRawIntBits(activeLength);
                sizeHigh = sizeXBits << 32;
                sizeLow = sizeYBits & 0xffffffffL;
            } else if (!isRtl) {
                float crossSize = Float.intBitsToFloat((int) (canvasDrawScope2.getSize() & 0xffffffffL));
                long widthBits = Float.floatToRawIntBits(activeLength);
                long crossBits = Float.floatToRawIntBits(crossSize);
                sizeHigh = widthBits << 32;
                sizeLow = crossBits & 0xffffffffL;
            } else {
                float crossSize = Float.intBitsToFloat((int) (canvasDrawScope2.getSize() & 0xffffffffL));
                sizeXBits = Float.floatToRawIntBits(activeEnd);
                sizeYBits = Float.floatToRawIntBits(crossSize);
                sizeHigh = sizeXBits << 32;
                sizeLow = sizeYBits & 0xffffffffL;
            }
            androidx.compose.material3.l.d(canvasDrawScope2, orientation, startOffset, sizeHigh | sizeLow, activeTrackColor, activeStartCorner, activeEndCorner);
        }
        // Ticks are spread between the two corner insets. On a 200 px track with 8 px corners,
        // fraction 0 lands at 8, fraction 1 at 192 and fraction 0.5 at 100.
        float tickStart = 0.0f + cornerPx;
        float tickEnd = trackLength - cornerPx;
        float gapStart = thumbCenter - gapHalf;
        float gapEnd = thumbCenter + gapHalf;
        int index = 0;
        for (float fraction : tickFractions) {
            int nextIndex = index + 1;
            // The last tick is skipped when a stop indicator is drawn there
            if (drawStop == null || index != tickFractions.length - 1) {
                float tickPosition = CameraUiUtils.lerp(tickStart, tickEnd, fraction);
                // Ticks inside the cleared zone around the thumb are skipped. With center 100 and
                // gapHalf 8, that is any position from 92 to 108.
                if (!(tickPosition >= gapStart) || !(tickPosition <= gapEnd)) {
                    long tickXBits;
                    long tickYBits;
                    long tickOffset;
                    if (isVertical) {
                        tickXBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvasDrawScope2.getCenter() >> 32)));
                        tickYBits = Float.floatToRawIntBits(tickPosition);
                        tickOffset = tickYBits & 0xffffffffL | tickXBits << 32;
                    } else if (!isRtl) {
                        float centerY = Float.intBitsToFloat((int) (canvasDrawScope2.getCenter() & 0xffffffffL));
                        tickOffset = (long) Float.floatToRawIntBits(tickPosition) << 32
                                | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                    } else {
                        // In right-to-left layouts the tick is mirrored across the canvas width.
                        float mirroredX = Float.intBitsToFloat((int) (canvasDrawScope2.getSize() >> 32)) - tickPosition;
                        float centerY = Float.intBitsToFloat((int) (canvasDrawScope2.getCenter() & 0xffffffffL));
                        tickXBits = Float.floatToRawIntBits(mirroredX);
                        tickYBits = Float.floatToRawIntBits(centerY);
                        tickOffset = tickYBits & 0xffffffffL | tickXBits << 32;
                    }
                    // The color is chosen from the unmirrored position: ticks from 0 up to
                    // activeEnd get the active color, and all others get the inactive one.
                    drawTick.invoke(canvasDrawScope2, OffsetValue.box(tickOffset), Colors.of(tickPosition >= 0.0f && tickPosition <= activeEnd ? activeTickColor : inactiveTickColor));
                }
            }
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
