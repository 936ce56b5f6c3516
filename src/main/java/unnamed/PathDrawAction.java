/*
 * Draws the node's own content and then a rectangle over it with the paint captured in the fields.
 * The rectangle either covers the packed size in position from the origin, clipped to an inset
 * area when that size is below limit, or is drawn at startPos with the interpolator's stroke
 * style.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.Unit;

public final class PathDrawAction implements UnaryFunction {
    public boolean clearOnly;
    public PathEffectValue paint;
    public long position;
    public float limit;
    public float offset;
    public long startPos;
    public long endPos;
    public StrokeStyle interpolator;

    @Override
    public final Object invoke(Object a) {
        boolean clearOnly = this.clearOnly;
        PathEffectValue style = this.paint;
        long currentOffset = this.position;
        float maxSize = this.limit;
        float minSize = this.offset;
        long dashOffset = this.startPos;
        long sampleY = this.endPos;
        StrokeStyle effect = this.interpolator;
        DrawScopeDelegate self = (DrawScopeDelegate)(ContentDrawScope)a;
        self.drawContent();
        CanvasDrawScope drawScope = self.drawScope;
        // clearOnly draws the rectangle from the origin at the full packed size in position, with
        // no stroke style.
        if (clearOnly) {
            CanvasDrawScope2.drawRectWithDefaults(
                    self, style, 0L, 0L, currentOffset, null, 246
            );
        } else {
            // The high 32 bits of the packed position hold the width as float bits. Below limit,
            // the rectangle is clipped to the draw area inset by offset on every side; for
            // example, a 200x100 area with offset 8 clips to (8,8)-(192,92).
            float currentEnd = Float.intBitsToFloat((int)(currentOffset >> 32));
            if (currentEnd < maxSize) {
                float maxX = Float.intBitsToFloat((int)(drawScope.getSize() >> 32)) - minSize;
                float maxY = Float.intBitsToFloat((int)(drawScope.getSize() & 4294967295L)) - minSize;
                DrawContext drawContext = drawScope.drawContext;
                // Save and restore bracket the clip so it does not leak into later drawing, and
                // the finally block restores even if drawing throws.
                long savedState = drawContext.save();
                drawContext.getCanvas().clipFrame();

                try {
                    ((Canvas2)drawContext.canvas).clipRect(minSize, minSize, maxX, maxY, 0);
                    CanvasDrawScope2.drawRectWithDefaults(
                            self, style, 0L, 0L, currentOffset, null, 246
                    );
                } finally {
                    TextUtils2.resetAndSeek(drawContext, savedState);
                }
            } else {
                // At or above limit, startPos and endPos are the leading position arguments, and
                // the size comes from position adjusted by limit through subtractFromPackedFloats.
                CanvasDrawScope2.drawRectWithDefaults(
                        self, style, dashOffset, sampleY, SharedUtils.subtractFromPackedFloats(currentOffset, maxSize), effect, 208
                );
            }
        }

        return Unit.INSTANCE;
    }
}
