/*
 * Represents a measurement packed into a long. The low 32 bits hold the float bits of the value,
 * and bits 32 to 39 hold a unit index. The static helpers read either part back, and format names
 * the units Unspecified, sp or em.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class Dimension {

    public static final TimeSpan[] UNITS = {
        TimeSpan.create(0L),
        TimeSpan.create(4294967296L),
        TimeSpan.create(8589934592L)
    };

    public static final long DEFAULT_VALUE = Preconditions.pack(0L, Float.NaN);

    public long value;

    public static final Dimension create(long j) {
        Dimension dimension = new Dimension();
        dimension.value = j;
        // The fence orders the value store before the new object is shared.
        VarHandle.storeStoreFence();
        return dimension;
    }

    public static final boolean rawEquals(long j, long j10) {
        return j == j10;
    }

    public static final long getUnit(long j) {
        // Unit index 0, 1 or 2 selects an entry in UNITS.
        return UNITS[(int) ((j & 0xff00000000L) >>> 32)].value;
    }

    public static final float getValue(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static final boolean isEm(long j) {
        return (0xff00000000L & j) == 8589934592L;
    }

    /**
     * For example, packed value 0x23F800000L has unit index 2 and float 1.0, so it formats as
     * "1.0.em".
     */
    public static String format(long packed) {
        float value = getValue(packed);
        long unit = getUnit(packed);
        if (TimeSpan.rawEquals(unit, 0L)) {
            return "Unspecified";
        }
        if (TimeSpan.rawEquals(unit, 4294967296L)) {
            return value + ".sp";
        }
        if (TimeSpan.rawEquals(unit, 8589934592L)) {
            return value + ".em";
        }
        // Any other unit value gives "Invalid".
        return "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        long j = this.value;
        // Equality compares the packed long only, so it also matches the hash code below.
        return (obj instanceof Dimension) && j == ((Dimension) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return format(this.value);
    }
}
