/*
 * Stores a width and a height as two float bit patterns in one long, the width in the upper 32
 * bits and the height in the lower 32. Static helpers work on the raw long, and an instance can
 * box it.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PackedSize {
    public long packedValue;

    public static final PackedSize fromPackedValue(long j) {
        PackedSize size = new PackedSize();
        size.packedValue = j;
        VarHandle.storeStoreFence();
        return size;
    }

    /**
     * Bit 1 of i keeps j's width instead of f, and bit 2 keeps j's height instead of f2. For
     * example, i = 2 with f = 10 gives width 10 and j's height.
     */
    public static long copy(long j, float f, float f2, int i) {
        float f3 = f2;
        if ((i & 1) != 0) {
            f = Float.intBitsToFloat((int) (j >> 32));
        }
        if ((i & 2) != 0) {
            f3 = Float.intBitsToFloat((int) (j & 4294967295L));
        }
        // Masking the low half stops a negative height's sign extension from overwriting the width
        // bits.
        return ((long) Float.floatToRawIntBits(f)) << 32 | (Float.floatToRawIntBits(f3) & 4294967295L);
    }

    public static final boolean areEqual(long j, long j2) {
        // Compares raw bits, so 0.0 and -0.0 count as different.
        return j == j2;
    }

    public static final float getHeight(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static final float getWidth(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public static final float getMinDimension(long j) {
        // Clearing the sign bit of each half compares absolute sizes, so width -3 and height 2
        // give 2.
        return Math.min(Float.intBitsToFloat((int) ((j >> 32) & 2147483647L)),
                Float.intBitsToFloat((int) (j & 2147483647L)));
    }

    // 9205357640488583168L is the packed form of an unspecified size.
    public static final boolean isUnspecifiedOrEmpty(long packedSize) {
        // The non-short-circuit OR evaluates all three tests. A NaN dimension compares false, so
        // on its own it does not make the result true.
        return packedSize == 9205357640488583168L
                | Float.intBitsToFloat((int) (packedSize >> 32)) <= 0.0f
                | Float.intBitsToFloat((int) (packedSize & 4294967295L)) <= 0.0f;
    }

    public static String describe(long j) {
        if (j != 9205357640488583168L) {
            return "Size" + '(' + ComposeUtils4.formatFloat(Float.intBitsToFloat((int) (j >> 32))) + ", "
                            + ComposeUtils4.formatFloat(Float.intBitsToFloat((int) (j & 4294967295L))) + ')';
        }
        return "Size.Unspecified";
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof PackedSize) && this.packedValue == ((PackedSize) obj).packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return describe(this.packedValue);
    }
}
