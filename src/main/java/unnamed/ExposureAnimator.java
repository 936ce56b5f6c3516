/*
 * A draw callback that paints a horizontal track in two segments around a current value read from
 * valueSource, then passes the draw scope on to the next function. Both segments use the canvas
 * height. The longs startTime and endTime are passed to TrackPainter.drawSegment as each segment's
 * own argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExposureAnimator implements UnaryFunction {
    public float startValue;
    public Function0 valueSource;
    public long startTime;
    public long endTime;
    public UnaryFunction next;

    @Override
    public final Object invoke(Object obj) {
        float offset;
        float f = this.startValue;
        Function0 valueSource = this.valueSource;
        long start = this.startTime;
        long end = this.endTime;
        UnaryFunction nextFunction = this.next;
        CanvasDrawScope2 drawScope = (CanvasDrawScope2) obj;
        // The packed size holds the width in the high and the height in the low 32 bits
        float height = Float.intBitsToFloat((int) (4294967295L & drawScope.getSize()));
        // On a canvas taller than wide the offset is just startValue; otherwise the height in dp
        // is added, so startValue 4 with a height of 20 dp gives 24.
        if (Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) > Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) {
            offset = f;
        } else {
            offset = f + drawScope.pxToDp(height);
        }
        float widthDp = drawScope.pxToDp(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)));
        float value = ((Number) valueSource.invoke()).floatValue();
        // The gap is the offset as a fraction of the width, capped at the value itself. Value 0.3
        // with an offset of 24 dp over a width of 240 dp gives 0.3 + 0.1 = 0.4.
        float segmentStart = value + Math.min(value, offset / widthDp);
        // The upper segment is left out when the gap pushes its start past the track end at 1.0.
        if (segmentStart <= 1.0f) {
            TrackPainter.drawSegment(segmentStart, 1.0f, height, start, drawScope);
        }
        // The lower segment always runs from 0 to the value.
        TrackPainter.drawSegment(0.0f, value, height, end, drawScope);
        // The chained function runs only after both segments are drawn.
        nextFunction.invoke(drawScope);
        return Unit.INSTANCE;
    }
}
