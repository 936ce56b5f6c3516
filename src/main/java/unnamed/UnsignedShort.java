/*
 * Wraps a short read as an unsigned value from 0 to 65535. Ordering and text use value & 65535, so
 * -1 sorts above 1 and prints as 65535.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedShort implements Comparable {
    public short value;

    @Override
    public final int compareTo(Object obj) {
        return Intrinsics.compare(65535 & this.value, 65535 & ((UnsignedShort) obj).value);
    }

    @Override
    public final boolean equals(Object obj) {
        short s = this.value;
        // Equality compares the raw 16 bits, which agrees with the masked ordering.
        return (obj instanceof UnsignedShort) && s == ((UnsignedShort) obj).value;
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value & 65535);
    }
}
