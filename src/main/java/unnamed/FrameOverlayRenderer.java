/*
 * Issues drawing calls on the object passed to invoke in up to three independent groups, each
 * switched by its own flag: four D0 calls with point pairs at thirds of the e() value, four D0
 * calls with point pairs spaced around the w0() value, and two r0 calls. Every point is rebuilt
 * from e() or w0() on each invoke, so the output follows those values from one call to the next.
 */
package unnamed;

public final class FrameOverlayRenderer implements UnaryFunction {
    public boolean drawThirds;
    public long lineColor;
    public float lineWidth;
    public boolean drawOutline;
    public long outlineColor;
    public float offset;
    public float spacing;
    public boolean drawShadow;
    public long shadowColor;
    public float cornerRadius;

    // Sizes and points are packed into a long: x in the high 32 bits, y in the low 32 bits.
    public final Object invoke(final Object o) {
        final wl1 drawScope = (wl1) o;
        // Let W be the high half and H the low half of e(). The first two pairs run from x = 0 to
        // x = W at y = H/3 and y = 2H/3, and the next two run from y = 0 to y = H at x = W/3 and x
        // = 2W/3. For W = 300 and H = 600 this gives y = 200 and 400, then x = 100 and 200.
        if (this.drawThirds) {
            // Because & binds tighter than |, only the y bits are masked to 32 bits, which stops
            // the sign extension of a negative y from overwriting the x half.
            wl1.D0(drawScope, this.lineColor,
                    (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() & 0xFFFFFFFFL)) / 3.0f) & 0xFFFFFFFFL,
                    (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() >> 32))) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() & 0xFFFFFFFFL)) / 3.0f) & 0xFFFFFFFFL,
                    this.lineWidth, 0, null, 496);
            wl1.D0(drawScope, this.lineColor,
                    (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() & 0xFFFFFFFFL)) * 2.0f / 3.0f) & 0xFFFFFFFFL,
                    (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() >> 32))) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() & 0xFFFFFFFFL)) * 2.0f / 3.0f) & 0xFFFFFFFFL,
                    this.lineWidth, 0, null, 496);
            wl1.D0(drawScope, this.lineColor,
                    (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() >> 32)) / 3.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL,
                    (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() >> 32)) / 3.0f) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() & 0xFFFFFFFFL))) & 0xFFFFFFFFL,
                    this.lineWidth, 0, null, 496);
            wl1.D0(drawScope, this.lineColor,
                    (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() >> 32)) * 2.0f / 3.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL,
                    (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() >> 32)) * 2.0f / 3.0f) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() & 0xFFFFFFFFL))) & 0xFFFFFFFFL,
                    this.lineWidth, 0, null, 496);
        }
        // With (X, Y) taken from w0(), each pair starts offset away from the point and reaches a
        // further spacing outward, first along x and then along y. All four use lineWidth. For X =
        // 150, offset 10 and spacing 20, the x pairs cover 140 to 120 and 160 to 180, which leaves
        // a gap 20 wide around X.
        if (this.drawOutline) {
            wl1.D0(drawScope, this.outlineColor,
                    (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.w0() >> 32)) - this.offset) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.w0() & 0xFFFFFFFFL))) & 0xFFFFFFFFL,
                    (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.w0() >> 32)) - this.offset - this.spacing) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.w0() & 0xFFFFFFFFL))) & 0xFFFFFFFFL,
                    this.lineWidth, 0, null, 496);
            wl1.D0(drawScope, this.outlineColor,
                    (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.w0() >> 32)) + this.offset) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.w0() & 0xFFFFFFFFL))) & 0xFFFFFFFFL,
                    (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.w0() >> 32)) + this.offset + this.spacing) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.w0() & 0xFFFFFFFFL))) & 0xFFFFFFFFL,
                    this.lineWidth, 0, null, 496);
            wl1.D0(drawScope, this.outlineColor,
                    (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.w0() >> 32))) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.w0() & 0xFFFFFFFFL)) - this.offset) & 0xFFFFFFFFL,
                    (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.w0() >> 32))) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.w0() & 0xFFFFFFFFL)) - this.offset - this.spacing) & 0xFFFFFFFFL,
                    this.lineWidth, 0, null, 496);
            wl1.D0(drawScope, this.outlineColor,
                    (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.w0() >> 32))) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.w0() & 0xFFFFFFFFL)) + this.offset) & 0xFFFFFFFFL,
                    (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.w0() >> 32))) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.w0() & 0xFFFFFFFFL)) + this.offset + this.spacing) & 0xFFFFFFFFL,
                    this.lineWidth, 0, null, 496);
        }
        // Both r0 calls get cornerRadius and w0(). The first passes shadowColor with no style, and
        // the second passes BASE_COLOR at alpha 0.25 with a StrokeStyle built from m0(1.0f).
        if (this.drawShadow) {
            wl1.r0(drawScope, this.shadowColor, this.cornerRadius, drawScope.w0(), null, 120);
            wl1.r0(drawScope, Colors.withAlpha(Colors.BASE_COLOR, 0.25f), this.cornerRadius, drawScope.w0(), new StrokeStyle(drawScope.m0(1.0f), 0.0f, 0, 0, 30), 104);
        }
        return mz6.a;
    }
}
