package unnamed;

/**
 * Packs a density and a font scale into one long: the density in the high 32 bits,
 * the font scale in the low 32 bits.
 */
public abstract class InlineDensity {
    /**
     * Raw bits keep NaN intact, so UNSPECIFIED unpacks to NaN, NaN.
     */
    public static final long UNSPECIFIED = pack(Float.NaN, Float.NaN);

    /**
     * `&` binds tighter than `|`, so only the font scale is masked and its sign bits cannot spill
     * into the density half. pack(1f, 1f) is 0x3F8000003F800000.
     */
    public static long pack(float density, float fontScale) {
        return (((long) Float.floatToRawIntBits(density)) << 32) | 4294967295L
                & ((long) Float.floatToRawIntBits(fontScale));
    }

    public static final int ZERO = 0;

    public static String describe(long packed) {
        return "InlineDensity(density=" +
                Float.intBitsToFloat((int) (packed >> 32)) +
                ", fontScale=" +
                Float.intBitsToFloat((int) (packed & 0xffffffffL)) +
                ")";
    }
}
