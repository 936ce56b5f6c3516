package unnamed;

/**
 * A width and height in dp packed into one long (width in the high 32 bits, height in the low),
 * as Compose's DpSize holds them, for the Java screens that keep sizes in state.
 */
public final class DpSize {
    public final long packedValue;

    public DpSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static DpSize of(long packedValue) {
        return new DpSize(packedValue);
    }

    public static float unpackWidth(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue >>> 32));
    }

    public static float unpackHeight(long packedValue) {
        return Float.intBitsToFloat((int) packedValue);
    }

    public static float width(long packedValue) {
        return unpackWidth(packedValue);
    }

    public static float height(long packedValue) {
        return unpackHeight(packedValue);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DpSize && ((DpSize) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
