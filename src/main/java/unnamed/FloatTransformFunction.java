package unnamed;

/**
 * Maps one coordinate from the source layout into the target layout, keeping only the high
 * component of the result.
 */
public final class FloatTransformFunction extends TransformBase {
    @Override
    public final float transform(float f, LayoutCoords sourceCoordinates, LayoutCoords targetCoordinates) {
        // Packs f (high 32 bits) with half of the source size's low component (low 32 bits)
        // and returns the high component of the mapped position.
        float half = (int) (sourceCoordinates.getPackedSize() & 4294967295L) / 2.0f;
        // Raw bits keep f exact. The 0xFFFFFFFF mask on half keeps its sign bit from spreading
        // into the high word that holds f.
        long xBits = Float.floatToRawIntBits(f);
        return Float.intBitsToFloat((int) (targetCoordinates.localPositionOf(sourceCoordinates, (Float.floatToRawIntBits(half) & 4294967295L) | (xBits << 32)) >> 32));
    }

    public FloatTransformFunction(BinaryFunction function2) {
        super(function2);
    }
}
