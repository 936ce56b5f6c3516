/*
 * Wraps a byte read as 0 to 255 for ordering and text, while equality and hashing use the raw
 * byte. Example: a value of -1 sorts above 127 and prints as 255.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedByte implements Comparable {
    public byte value;

    @Override
    public final int compareTo(Object obj) {
        byte other = ((UnsignedByte) obj).value;
        return Intrinsics.compare(this.value & 0xFF, other & 0xFF);
    }

    public final boolean equals(Object obj) {
        byte b = this.value;
        return obj instanceof UnsignedByte && b == ((UnsignedByte) obj).value;
    }

    public final int hashCode() {
        return Byte.hashCode(this.value);
    }

    public final String toString() {
        byte b = this.value;
        return String.valueOf(b & 0xFF);
    }
}
