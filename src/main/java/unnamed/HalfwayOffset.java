/*
 * Maps a fraction to a float by asking invisibleBoundsRect.positionIn where a packed point sits
 * relative to animatedWidth.
 */
package unnamed;

public final class HalfwayOffset extends OffsetMapper {
    @Override // unnamed.OffsetMapper
    public final float map(float fraction, LayoutCoords animatedWidth, LayoutCoords invisibleBoundsRect) {
        // The point's x is half the width taken from the high 32 bits of packedSize, and its y is
        // fraction, so width 200 and fraction 0.3 give (100, 0.3); the low 32 bits of the result
        // are returned as a float.
        return Float.intBitsToFloat((int) (invisibleBoundsRect.positionIn(animatedWidth, ((long) Float.floatToRawIntBits(((int) (animatedWidth.packedSize() >> 32)) / 2.0f)) << 32 | (Float.floatToRawIntBits(fraction) & 4294967295L)) & 4294967295L));
    }

    public HalfwayOffset(Lambda2 function2) {
        super(function2);
    }
}
