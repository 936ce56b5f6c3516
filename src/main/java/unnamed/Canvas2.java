/*
 * Declares drawing operations for shapes, paths, lines and images, where offsets, sizes, centers
 * and corner radii are longs that each pack two floats. The static helpers fill in defaulted
 * arguments: each set bit of mask replaces one argument with a fixed default, and the call is then
 * forwarded to the matching abstract method on scope. The two brush-rect helpers instead draw
 * straight on the DrawCanvas of a NodeDrawScope, using a paint built by its CanvasScope. Defaulted
 * sizes, radii and centers come from getSize and getCenter, which read the DrawingContext.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Canvas2 interface provides an abstraction for drawing operations.
 * It defines methods for drawing various geometric shapes and effects on a canvas.
 * Each method takes specific parameters to determine how the shape should be drawn.
 */
public interface Canvas2 extends DensityConversions {
    /**
     * Bit 4 forces alpha 1.0 and bit 8 forces FillStyle; the blend mode is 3 when bit 0x20 is set
     * and 0 otherwise, so with mask 0 it is 0.
     */
    static void drawBrushPathDefault(Canvas2 scope, GraphicsPath path, PaintBrush brush, float alpha, StrokeStyle style, int mask) {
        scope.drawBrushPath(path, brush, (mask & 4) != 0 ? 1.0f : alpha, (mask & 8) != 0 ? FillStyle.INSTANCE : style,
                (mask & 0x20) != 0 ? 3 : 0);
    }

    /**
     * Bit 2 moves the rect to the origin and bit 4 sizes it to reach the canvas's bottom-right
     * corner; there is no alpha parameter, and configurePaint always gets 1.0f.
     */
    static void drawBrushRoundRect(NodeDrawScope scope, PaintBrush brush, long topLeft, long size, long cornerRadius, PaintStyle style, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        if ((mask & 4) != 0) {
            size = sizeAfterOffset(scope.canvasScope.getSize(), topLeft);
        }
        PaintStyle drawStyle = (mask & 0x20) != 0 ? FillStyle.INSTANCE : style;
        CanvasScope canvasScope = scope.canvasScope;
        DrawCanvas canvas = canvasScope.drawParams.canvas;
        // Offsets and sizes are two floats packed into one long: x in the high bits, y in the low bits
        int leftBits = (int) (topLeft >> 32);
        float left = Float.intBitsToFloat(leftBits);
        int topBits = (int) (topLeft & 0xffffffffL);
        float top = Float.intBitsToFloat(topBits);
        // The right and bottom edges add the size to the top-left corner, e.g. topLeft (10, 20)
        // and size (30, 40) give the rect 10, 20, 40, 60.
        float right = Float.intBitsToFloat((int) (size >> 32)) + Float.intBitsToFloat(leftBits);
        float bottom = Float.intBitsToFloat((int) (size & 0xffffffffL)) + Float.intBitsToFloat(topBits);
        canvas.drawRoundRect(left, top, right, bottom,
                Float.intBitsToFloat((int) (cornerRadius >> 32)), Float.intBitsToFloat((int) (cornerRadius & 0xffffffffL)),
                canvasScope.configurePaint(brush, drawStyle, 1.0f, null, 3, 1));
    }

    /**
     * Bit 0x10 resets the cap to 0 and bit 0x20 drops the line effect; color, endpoints and width
     * always pass through.
     */
    static void drawLineDefault(Canvas2 scope, long color, long start, long end, float strokeWidth, int cap, LineEffect effect, int mask) {
        scope.drawLine(color, start, end, strokeWidth, (mask & 0x10) != 0 ? 0 : cap, (mask & 0x20) != 0 ? null : effect);
    }

    static void drawColorPathDefault(Canvas2 scope, GraphicsPath path, long color, float alpha, PaintStyle style, int mask) {
        scope.drawColorPath(path, color, (mask & 4) != 0 ? 1.0f : alpha, (mask & 8) != 0 ? FillStyle.INSTANCE : style);
    }

    static void drawRectDefault(Canvas2 scope, long color, long topLeft, long size, float alpha, PaintStyle style, ColorTint tint, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        // The size default is computed after topLeft may have been zeroed, so with bits 2 and 4
        // both set the rect covers the whole drawing area.
        scope.drawRect(color, topLeft, (mask & 4) != 0 ? sizeAfterOffset(scope.getSize(), topLeft) : size,
                (mask & 8) != 0 ? 1.0f : alpha, (mask & 0x10) != 0 ? FillStyle.INSTANCE : style,
                (mask & 0x20) != 0 ? null : tint, (mask & 0x40) != 0 ? 3 : 0);
    }

    /**
     * Uses the same origin and size bits as drawRectDefault; bit 0x10 gives FillStyle, bit 0x20
     * alpha 1.0, and the blend mode is 3 with bit 0x80 set, otherwise 16.
     */
    static void drawRoundRectDefault(Canvas2 scope, long color, long topLeft, long size, long cornerRadius, PaintStyle style, float alpha, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        scope.drawRoundRect(color, topLeft, (mask & 4) != 0 ? sizeAfterOffset(scope.getSize(), topLeft) : size, cornerRadius,
                (mask & 0x10) != 0 ? FillStyle.INSTANCE : style, (mask & 0x20) != 0 ? 1.0f : alpha,
                (mask & 0x80) != 0 ? 3 : 16);
    }

    /**
     * Works like drawBrushRoundRect without corners, except that the caller's alpha reaches
     * configurePaint unless bit 8 forces 1.0.
     */
    static void drawBrushRect(NodeDrawScope scope, PaintBrush brush, long topLeft, long size, float alpha, PaintStyle style, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        if ((mask & 4) != 0) {
            size = sizeAfterOffset(scope.canvasScope.getSize(), topLeft);
        }
        float drawAlpha = (mask & 8) != 0 ? 1.0f : alpha;
        PaintStyle drawStyle = (mask & 0x10) != 0 ? FillStyle.INSTANCE : style;
        CanvasScope canvasScope = scope.canvasScope;
        DrawCanvas canvas = canvasScope.drawParams.canvas;
        int leftBits = (int) (topLeft >> 32);
        float left = Float.intBitsToFloat(leftBits);
        int topBits = (int) (topLeft & 0xffffffffL);
        float top = Float.intBitsToFloat(topBits);
        float right = Float.intBitsToFloat((int) (size >> 32)) + Float.intBitsToFloat(leftBits);
        float bottom = Float.intBitsToFloat((int) (size & 0xffffffffL)) + Float.intBitsToFloat(topBits);
        canvas.drawRect(left, top, right, bottom, canvasScope.configurePaint(brush, drawStyle, drawAlpha, null, 3, 1));
    }

    /**
     * The source always starts at offset 0; bit 0x10 makes the destination size equal srcSize, bit
     * 0x20 forces alpha 1.0 and bit 0x200 forces filter quality 1.
     */
    static void drawImageDefault(Canvas2 scope, BitmapImage image, long srcSize, long dstSize, float alpha, ColorTint tint, int filterQuality, int mask) {
        scope.drawImage(image, 0L, srcSize, (mask & 0x10) != 0 ? srcSize : dstSize, (mask & 0x20) != 0 ? 1.0f : alpha, tint,
                (mask & 0x200) != 0 ? 1 : filterQuality);
    }

    // Subtracts a packed offset from a packed size, component by component
    static long sizeAfterOffset(long size, long offset) {
        float width = Float.intBitsToFloat((int) (size >> 32)) - Float.intBitsToFloat((int) (offset >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL)) - Float.intBitsToFloat((int) (offset & 0xffffffffL));
        // The low half is masked because a negative height has a negative int pattern whose sign
        // extension would overwrite the width bits; e.g. size (100, 50) minus offset (10, 5) packs
        // (90, 45).
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /**
     * Only alpha can be defaulted, via bit 0x40; style is forwarded as given.
     */
    static void drawArcDefault(Canvas2 scope, long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, StrokeStyle style, int mask) {
        scope.drawArc(color, startAngle, sweepAngle, topLeft, size, (mask & 0x40) != 0 ? 1.0f : alpha, style);
    }

    static void drawCircleDefault(Canvas2 scope, long color, float radius, long center, StrokeStyle style, int mask) {
        // Bit 2 sets the radius to half the smaller side, so a 200 by 100 area gives 50; bit 4
        // uses the area's center and bit 0x10 FillStyle.
        scope.drawCircle(color, (mask & 2) != 0 ? SizeMath.minDimension(scope.getSize()) / 2.0f : radius,
                (mask & 4) != 0 ? scope.getCenter() : center, (mask & 0x10) != 0 ? FillStyle.INSTANCE : style);
    }

    DrawingContext getDrawContext();

    void drawCircle(long color, float radius, long center, PaintStyle style);

    void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, StrokeStyle style);

    void drawLine(long color, long start, long end, float strokeWidth, int cap, LineEffect effect);

    void drawColorPath(GraphicsPath path, long color, float alpha, PaintStyle style);

    void drawBrushPath(GraphicsPath path, PaintBrush brush, float alpha, PaintStyle style, int blendMode);

    void drawRoundRect(long color, long topLeft, long size, long cornerRadius, PaintStyle style, float alpha, int blendMode);

    void drawImage(BitmapImage image, long srcOffset, long srcSize, long dstSize, float alpha, ColorTint tint, int filterQuality);

    void drawRect(long color, long topLeft, long size, float alpha, PaintStyle style, ColorTint tint, int blendMode);

    default long getSize() {
        return getDrawContext().getSize();
    }

    default long getCenter() {
        return ComposeHelpers.centerOf(getDrawContext().getSize());
    }

    LayoutDirection getLayoutDirection();
}
