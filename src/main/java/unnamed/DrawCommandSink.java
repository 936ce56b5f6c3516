/*
 * Interface for canvas-style drawing: methods for transforms, clipping and drawing shapes, images
 * and paths, most taking a DrawPaint, plus save, restore, flush and finish. Points and sizes for
 * lines, circles and image regions are passed as single long values, while rectangles and ovals
 * use four float edges.
 */
package unnamed;

public interface DrawCommandSink {
    /**
     * Convenience for filling a Rect2: forwards its left, top, right and bottom to drawRect in
     * that order, with 1 as the colorArgb argument in place of a DrawPaint.
     */
    static void fillRect(DrawCommandSink sink, Rect2 rect) {
        sink.drawRect(
                rect.left,
                rect.top,
                rect.right,
                rect.bottom,
                1
        );
    }

    void translate(float dx, float dy);

    void scale(float x, float y);

    void rotate(float angleInDegrees);

    void concatMatrix(float[] values);

    void clipPath(PathWrapper path, int clipOp);

    void drawLine(long start, long end, DrawPaint paint);

    void drawOval(float left, float top, float right, float bottom,
                  float startAngle, float sweepAngle, DrawPaint paint);

    void drawArc(float left, float top, float right, float bottom,
                 DrawPaint paint);

    void drawRect(float left, float top, float right, float bottom,
                  int colorArgb);

    void drawRectBounds(Rect2 rect,
                        DrawPaint paint);

    void drawRoundRect(float left, float top, float right, float bottom,
                       float radiusX, float radiusY, DrawPaint paint);

    void drawCircle(float radius, long center, DrawPaint paint);

    void drawImage(BitmapHolder image,
                   DrawPaint paint);

    void drawImageRect(BitmapHolder image,
                       long srcOffset, long srcSize, long dstSize,
                       DrawPaint paint);

    void drawPath(PathWrapper path,
                  DrawPaint paint);

    void finish();

    void save();

    void restore();

    void flush();
}
