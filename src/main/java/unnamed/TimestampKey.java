/*
 * Orders entries by time alone, while equality and hashing use time, offset and size. Two keys at
 * the same time with different offsets therefore compare as 0 yet are unequal, and a sorted
 * collection relying on compareTo keeps only one of them.
 */
package unnamed;

import java.util.Objects;

/**
 * Key for identifying and sorting timestamp entries
 */
public final class TimestampKey implements Comparable {
    public final long timeUs;
    public final long offsetBytes;
    public final long sizeBytes;

    public TimestampKey(long timeUs, long offsetBytes, long sizeBytes) {
        this.timeUs = timeUs;
        this.offsetBytes = offsetBytes;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public final int compareTo(Object another) {
        // The cast throws ClassCastException for anything other than a TimestampKey.
        TimestampKey ts = (TimestampKey) another;
        // Long.compare avoids the overflow that subtracting two longs could cause.
        return Long.compare(timeUs, ts.timeUs);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimestampKey)) {
            return false;
        }

        TimestampKey tk = (TimestampKey) o;
        return timeUs == tk.timeUs
                && offsetBytes == tk.offsetBytes
                && sizeBytes == tk.sizeBytes;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(timeUs, offsetBytes, sizeBytes);
    }
}
