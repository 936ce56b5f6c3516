/*
 * Singleton DrawCommandSink in which every drawing, clipping, transform, save/restore and
 * finish/flush method throws UnsupportedOperationException. Any call that reaches it fails
 * immediately and nothing is ever drawn or recorded.
 */
package unnamed;

public final class UnsupportedCanvas implements DrawCommandSink {
    /**
     * The class holds no state, so this one shared instance serves every caller.
     */
    public static final UnsupportedCanvas INSTANCE = new UnsupportedCanvas();

    @Override
    public final void drawImageRect(BitmapHolder image, long srcOffset, long srcSize, long dstSize, PaintSpec paint) {
        // Throws before reading any argument, so image, offsets, sizes and paint are never
        // inspected, even when null.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void translate(float dx, float dy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPath(PathWrapper path, PaintSpec paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipPath(PathWrapper path, int clipOp) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawOval(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintSpec paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * drawRect takes a plain int color instead of a PaintSpec, but it throws the same way.
     */
    @Override
    public final void drawRect(float left, float top, float right, float bottom, int color) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void scale(float sx, float sy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void finish() {
        // finish and flush throw as well, so a pass that ends by finishing or flushing fails at
        // that point even if no drawing call came first.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void flush() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawLine(long start, long end, PaintSpec paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRoundRect(float left, float top, float right, float bottom, float rx, float ry, PaintSpec paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void rotate(float degrees) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImage(BitmapHolder image, PaintSpec paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void save() {
        // save and restore both throw, so no save/restore nesting is ever tracked.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void restore() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void concat(float[] matrix) {
        // Throws without reading the matrix array, so any length or null is accepted up to the
        // throw.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRectBounds(Rect2 rect, PaintSpec paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawCircle(float radius, long center, PaintSpec paint) {
        // Like the other methods, this throws before the packed center value or the radius is
        // used.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawArc(float left, float top, float right, float bottom, PaintSpec paint) {
        throw new UnsupportedOperationException();
    }
}
