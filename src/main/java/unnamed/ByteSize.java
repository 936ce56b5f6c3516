/*
 * Holds a byte count; the constructor rejects negative values through Guava's checkArgument.
 */
package unnamed;

public final class ByteSize {
    public final long value;

    public static final ByteSize ZERO = new ByteSize(0);

    public ByteSize(long value) {
        com.google.common.base.Preconditions.checkArgument(value >= 0);
        this.value = value;
    }
}
