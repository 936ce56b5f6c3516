/*
 * Caps the bytes that can be read or skipped from the wrapped stream at a limit. Each successful
 * read or skip lowers remaining, and end of stream is reported once it reaches zero.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    public int remaining;

    public LimitedInputStream(InputStream inputStream, int limit) {
        super(inputStream);
        this.remaining = limit;
    }

    @Override
    public final int available() throws IOException {
        // For example, 100 bytes available with 10 remaining reports 10.
        return Math.min(super.available(), this.remaining);
    }

    @Override
    public final int read() throws IOException {
        int left = this.remaining;
        if (left <= 0) {
            return -1;
        }
        int value = super.read();
        // A -1 end-of-stream result leaves the count unchanged.
        if (value >= 0) {
            this.remaining = left - 1;
        }
        return value;
    }

    @Override
    public final long skip(long count) throws IOException {
        // The request is clamped to remaining, so the int cast cannot overflow, since skipped is
        // never more than remaining.
        long skipped = super.skip(Math.min(count, this.remaining));
        if (skipped >= 0) {
            this.remaining = (int) (this.remaining - skipped);
        }
        return skipped;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int left = this.remaining;
        if (left <= 0) {
            return -1;
        }
        // Asks for at most remaining bytes; with 5 left and a request of 64, at most 5 are read
        // and remaining drops by the count returned.
        int count = super.read(buffer, offset, Math.min(length, left));
        if (count >= 0) {
            this.remaining -= count;
        }
        return count;
    }
}
