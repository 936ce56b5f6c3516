/*
 * Draw callbacks over a canvas scope, chosen by classId and set up by the size and color fields
 * assigned after construction. Cases 0 and 1 draw a line whose stroke lies just inside the left or
 * top edge. The other cases draw an oval with two zero packed arguments and a square size. size
 * and color are read on each invoke, so changing them affects later draws.
 */
package unnamed;

import kotlin.Unit;

public final class TransformLambda implements UnaryFunction {
    public float size;
    public long color;
    public final int classId;

    public TransformLambda(int i) {
        this.classId = i;
    }

    // Offsets and sizes are packed as (x bits << 32) | (y bits & 0xffffffff).
    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                Unit unit = Unit.INSTANCE;
                float f = this.size;
                long j = this.color;
                CanvasDrawScope2 canvasDrawScope2 = (CanvasDrawScope2) obj;
                // Stroke width is the size converted with toPx. The line's x is half that width,
                // so the centered stroke ends at the left edge. Example: toPx giving 4 puts the
                // line at x 2, covering x 0 to 4 from y 0 down to the full height.
                float strokeWidth = canvasDrawScope2.toPx(f);
                long halfStroke = Float.floatToRawIntBits(canvasDrawScope2.toPx(f) / 2.0f);
                // The low int is masked before the OR so that a value with its sign bit set cannot
                // sign-extend over the x half.
                long start = Float.floatToRawIntBits(0.0f) & 0xffffffffL | halfStroke << 32;
                float px = canvasDrawScope2.toPx(f) / 2.0f;
                // Height comes from the low 32 bits of the packed canvas size.
                float pxHeight = Float.intBitsToFloat((int) (canvasDrawScope2.getSize() & 0xffffffffL));
                CanvasDrawScope2.drawStrokeWithDefaults(canvasDrawScope2, j, start,
                        (long) Float.floatToRawIntBits(px) << 32
                        | Float.floatToRawIntBits(pxHeight) & 0xffffffffL, strokeWidth, 0, null, 496);
                return unit;
            case 1:
                Unit unit2 = Unit.INSTANCE;
                float f2 = this.size;
                long j2 = this.color;
                CanvasDrawScope2 canvasDrawScope22 = (CanvasDrawScope2) obj;
                float strokeWidth2 = canvasDrawScope22.toPx(f2);
                // This mirrors case 0 for the top edge. y is half the stroke width, and the line
                // runs from x 0 to the canvas width, taken from the high 32 bits of the size.
                float startY = canvasDrawScope22.toPx(f2) / 2.0f;
                long zeroX = Float.floatToRawIntBits(0.0f);
                long start2 = Float.floatToRawIntBits(startY) & 0xffffffffL | zeroX << 32;
                float pxWidth = Float.intBitsToFloat((int) (canvasDrawScope22.getSize() >> 32));
                float px2 = canvasDrawScope22.toPx(f2) / 2.0f;
                CanvasDrawScope2.drawStrokeWithDefaults(canvasDrawScope22, j2, start2,
                        (long) Float.floatToRawIntBits(pxWidth) << 32
                        | Float.floatToRawIntBits(px2) & 0xffffffffL, strokeWidth2, 0, null, 496);
                return unit2;
            case 2:
                Unit unit3 = Unit.INSTANCE;
                long j3 = this.color;
                float f3 = this.size;
                CanvasDrawScope2 canvasDrawScope23 = (CanvasDrawScope2) obj;
                // The size field is used as pixels here, without toPx, for both halves of a
                // square.
                CanvasDrawScope2.drawOvalWithDefaults(canvasDrawScope23, j3, 0L, 0L,
                        (long) Float.floatToRawIntBits(f3) << 32 | Float.floatToRawIntBits(f3) & 0xffffffffL, null,
                        0.0f, 246);
                return unit3;
            case 3:
                Unit unit4 = Unit.INSTANCE;
                long j4 = this.color;
                float f4 = this.size;
                CanvasDrawScope2 canvasDrawScope24 = (CanvasDrawScope2) obj;
                // Unlike the other oval cases, this one converts 4 with toPx and scales it by
                // size. For example, toPx giving 12 and size 0.5 yield a 6 by 6 square.
                float scaledPx = canvasDrawScope24.toPx(4.0f) * f4;
                CanvasDrawScope2.drawOvalWithDefaults(canvasDrawScope24, j4, 0L, 0L,
                        (long) Float.floatToRawIntBits(scaledPx) << 32 | 0xffffffffL & Float.floatToRawIntBits(scaledPx), null,
                        0.0f, 246);
                return unit4;
            default:
                Unit unit5 = Unit.INSTANCE;
                long j5 = this.color;
                float f5 = this.size;
                CanvasDrawScope2 canvasDrawScope25 = (CanvasDrawScope2) obj;
                CanvasDrawScope2.drawOvalWithDefaults(canvasDrawScope25, j5, 0L, 0L,
                        (long) Float.floatToRawIntBits(f5) << 32 | Float.floatToRawIntBits(f5) & 0xffffffffL, null,
                        0.0f, 246);
                return unit5;
        }
    }
}
