/*
 * Wraps a Source with an in-memory Buffer2 so callers can read typed values, strings, lines and
 * byte runs without managing refills. Most reads first call request or require, which pull
 * 8192-byte chunks from the source until enough bytes are buffered or the source returns -1, and
 * then consume from the buffer. The closed flag is the shared state: close sets it, closes the
 * source and clears the buffer. EOFExceptions from require and skip reach callers unchecked
 * through sneakyThrow.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

import okio.ByteString;
import kotlin.jvm.internal.Intrinsics;

public final class BufferedSourceImpl implements BufferedSource {
    public final Source source;
    /**
     * Bytes pulled from source but not yet consumed; reads take from here and refill it when
     * short.
     */
    public final Buffer2 buffer;
    /**
     * Set by close; request, read2, skip, select, indexOf and exhausted refuse to run once it is
     * true.
     */
    public boolean closed;

    public BufferedSourceImpl(Source source) {
        source.getClass();
        this.source = source;
        this.buffer = new Buffer2(0);
    }

    @Override
    public final String readString(Charset charset) {
        charset.getClass();
        Source source = this.source;
        Buffer2 buffer = this.buffer;
        // Drains the source into the buffer until it ends, then decodes every buffered byte, so
        // this blocks on a stream that stays open.
        buffer.writeAll(source);
        return buffer.decodeString(buffer.size, charset);
    }

    @Override
    public final int select(ByteStringList byteString) {
        byteString.getClass();
        if (this.closed) {
            Intrinsics.throwIllegalState("closed");
            return 0;
        }
        while (true) {
            Buffer2 buffer2 = this.buffer;
            // selectPrefix yields a matched option index, -1 for a definite mismatch, or -2 when
            // more input could still decide; only -2 triggers another read.
            int arr = BufferOps.selectPrefix(buffer2, byteString, true);
            if (arr != -2) {
                if (arr != -1) {
                    // Consumes exactly the matched option's bytes so the next read starts right
                    // after it.
                    buffer2.discard(byteString.segments[arr].size());
                    return arr;
                }
                return -1;
            }
            if (this.source.read2(buffer2, 8192L) == -1) {
                break;
            }
        }
        return -1;
    }

    @Override
    public final TimeoutBase timeout() {
        return this.source.timeout();
    }

    /**
     * Returns the offset, from the buffer start, of the first byte equal to b among the first j2
     * stream bytes, pulling more data as needed, or -1 when none is found; scanning starts at
     * offset 0.
     */
    public final long indexOf(long j, long j2, byte b) {
        if (this.closed) {
            Intrinsics.throwIllegalState("closed");
            return 0L;
        }
        if (0L > j2) {
            Intrinsics.throwIllegalArgument(TextUtils2.concatLong("fromIndex=0 toIndex=", j2));
            return 0L;
        }
        // min is where each pass starts; scanned is the offset at which the current segment begins
        // during the forward walk.
        long min = 0L;
        long scanned = 0L;
        while (min < j2) {
            Buffer2 buffer2 = this.buffer;
            if (0L > min || min > j2) {
                StringBuilder builder = new StringBuilder("size=");
                builder.append(buffer2.size);
                TextUtils2.appendLong(builder, " fromIndex=", min, " toIndex=");
                String s = builder.append(j2).toString();
                throw new IllegalArgumentException(s.toString());
            }
            long size = buffer2.size;
            long toIndex;
            if (j2 > size) {
                toIndex = size;
            } else {
                toIndex = j2;
            }
            long min2;
            search: {
                if (min != toIndex) {
                    Segment segment = buffer2.head;
                    if (segment != null) {
                        if (size - min < min) {
                            // closer to the end: walk back from the tail
                            for (; size > min; size -= (long) (segment.limit - segment.pos)) {
                                segment = segment.prev;
                                segment.getClass();
                            }
                            // After the backward walk, size is the offset where the current
                            // segment starts and is at most min.
                            long offset = min;
                            for (; size < toIndex; size = offset) {
                                byte[] data = segment.data;
                                // Converts stream offsets to array indices using segment.pos and
                                // stops at the segment end or toIndex, whichever comes first.
                                int limit = (int) Math.min(segment.limit, segment.pos + toIndex - size);
                                for (int i = (int) (segment.pos + offset - size); i < limit; i++) {
                                    if (data[i] == b) {
                                        min2 = i - segment.pos + size;
                                        break search;
                                    }
                                }
                                // The next segment begins where this one ends; that offset becomes
                                // both its base and its scan start.
                                offset = segment.limit - segment.pos + size;
                                segment = segment.next;
                                segment.getClass();
                            }
                        } else {
                            // Forward walk: scanned grows by each segment's length until the
                            // segment holding min is reached, e.g. segments of 10 and 10 bytes
                            // with min 15 stop on the second with scanned 10.
                            while (true) {
                                long next = segment.limit - segment.pos + scanned;
                                if (next > min) {
                                    break;
                                }
                                segment = segment.next;
                                segment.getClass();
                                scanned = next;
                            }
                            long offset = min;
                            for (; scanned < toIndex; scanned = offset) {
                                byte[] data = segment.data;
                                int limit = (int) Math.min(segment.limit, segment.pos + toIndex - scanned);
                                for (int i = (int) (segment.pos + offset - scanned); i < limit; i++) {
                                    if (data[i] == b) {
                                        min2 = i - segment.pos + scanned;
                                        break search;
                                    }
                                }
                                offset = scanned + (segment.limit - segment.pos);
                                segment = segment.next;
                                segment.getClass();
                            }
                        }
                    }
                }
                min2 = -1L;
            }
            if (min2 != -1L) {
                return min2;
            }
            long j3 = buffer2.size;
            // Stops once j2 bytes were already buffered, meaning the whole range was searched, or
            // when the source is exhausted.
            if (j3 >= j2 || this.source.read2(buffer2, 8192L) == -1L) {
                break;
            }
            // The next pass resumes at the old buffer end so bytes already examined are not
            // scanned again; the forward walk restarts from the head, so scanned resets.
            min = Math.max(min, j3);
            scanned = 0L;
        }
        return -1L;
    }

    @Override
    public final void close() throws IOException {
        // Repeated calls do nothing, so the source is closed only once.
        if (!this.closed) {
            this.closed = true;
            this.source.close();
            this.buffer.clear();
        }
    }

    public final ByteString readByteString(long j) throws EOFException {
        require(j);
        return this.buffer.takeByteString(j);
    }

    /**
     * Moves exactly j bytes into buffer2, throwing EOFException if the source ends first.
     */
    public final void copyTo(Buffer2 buffer2, long j) throws EOFException {
        Buffer2 buffer = this.buffer;
        buffer2.getClass();
        try {
            // lets the catch clause compile, as require() throws EOFException undeclared
            if (false) {
                throw (EOFException) null;
            }
            require(j);
        } catch (EOFException e) {
            // On a short stream, everything already buffered still moves to buffer2 before the
            // exception propagates.
            buffer2.writeAll(buffer);
            throw e;
        }
        buffer2.getClass();
        long j2 = buffer.size;
        if (j2 < j) {
            buffer2.write(buffer, j2);
            throw new EOFException();
        }
        buffer2.write(buffer, j);
    }

    public final int readIntLe() {
        require(4L);
        // Swaps the four bytes of readInt's result, e.g. 0x01020304 becomes 0x04030201.
        int value = buffer.readInt();
        // reverse the byte order
        return (value & 0xff) << 24
                | ((~0xffffff & value) >>> 24 | (0xff0000 & value) >>> 8 | (0xff00 & value) << 8);
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    /**
     * Reads a line ended by \n found within j bytes plus the terminator; otherwise throws
     * EOFException listing up to 32 buffered bytes in hex.
     */
    public final String readUtf8Line(long j) throws EOFException {
        long j2;
        if (j >= 0) {
            // j + 1 leaves room for the newline right after a j-byte line; Long.MAX_VALUE is kept
            // as it is so the sum cannot overflow.
            if (j == Long.MAX_VALUE) {
                j2 = Long.MAX_VALUE;
            } else {
                j2 = j + 1;
            }
            long indexOf = indexOf(0L, j2, (byte) 10);
            Buffer2 buffer = this.buffer;
            if (indexOf != -1) {
                return BufferOps.readLine(buffer, indexOf);
            }
            // Also accepts a \r\n pair straddling the limit: \r at offset j2 - 1 and \n at offset
            // j2 end the line at j2.
            if (j2 < Long.MAX_VALUE && request(j2) && buffer.getByte(j2 - 1L) == 13 && request(1 + j2) && buffer.getByte(j2) == 10) {
                return BufferOps.readLine(buffer, j2);
            }
            Buffer2 buffer2 = new Buffer2(0);
            // The preview for the error message covers at most 32 bytes and is built from
            // sharedCopy segments appended to a new Buffer2, without consuming the original
            // buffer.
            long min = Math.min(32, buffer.size);
            long j3 = buffer.size;
            long skip = 0L;
            Util.checkOffsetAndCount(j3, 0, min);
            if (min != 0) {
                buffer2.size += min;
                Segment segment = buffer.head;
                while (true) {
                    segment.getClass();
                    long j4 = segment.limit - segment.pos;
                    if (skip < j4) {
                        break;
                    }
                    skip -= j4;
                    segment = segment.next;
                }
                while (min > 0) {
                    segment.getClass();
                    Segment copy = segment.sharedCopy();
                    // Each copy starts skip bytes in and ends after no more than the bytes still
                    // wanted.
                    copy.pos += (int) skip;
                    copy.limit = Math.min(copy.pos + ((int) min), copy.limit);
                    Segment copyHead = buffer2.head;
                    if (copyHead == null) {
                        copy.prev = copy;
                        copy.next = copy;
                        buffer2.head = copy;
                    } else {
                        Segment copyTail = copyHead.prev;
                        copyTail.getClass();
                        copyTail.push(copy);
                    }
                    min -= copy.limit - copy.pos;
                    segment = segment.next;
                    skip = 0L;
                }
            }
            throw new EOFException("\\n not found: limit=" + Math.min(buffer.size, j) + " content=" + buffer2.takeByteString(buffer2.size).hex() + (char) 8230);
        }
        Intrinsics.throwIllegalArgument(TextUtils2.concatLong("limit < 0: ", j));
        return null;
    }

    /**
     * Returns true once at least j bytes are buffered, reading 8192-byte chunks as needed, or
     * false when the source ends first; j of 0 returns true at once.
     */
    public final boolean request(long j) {
        Buffer2 buffer2;
        if (j >= 0) {
            if (!this.closed) {
                do {
                    buffer2 = this.buffer;
                    if (buffer2.size >= j) {
                        return true;
                    }
                } while (this.source.read2(buffer2, 8192L) != -1);
                return false;
            }
            Intrinsics.throwIllegalState("closed");
            return false;
        }
        Intrinsics.throwIllegalArgument(TextUtils2.concatLong("byteCount < 0: ", j));
        return false;
    }

    public final void skip(long j) {
        try {
            if (!this.closed) {
                // Consumes buffered bytes first and refills only when the buffer is empty; a
                // source end before j bytes throws EOFException, and j of 0 or less returns at
                // once.
                while (j > 0) {
                    Buffer2 buffer2 = this.buffer;
                    if (buffer2.size == 0 && this.source.read2(buffer2, 8192L) == -1) {
                        throw new EOFException();
                    }
                    long min = Math.min(j, buffer2.size);
                    buffer2.discard(min);
                    j -= min;
                }
                return;
            }
            Intrinsics.throwIllegalState("closed");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int read(ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        Buffer2 buffer2 = this.buffer;
        // Refills once, only when nothing is buffered; -1 means the buffer is empty and the source
        // is exhausted.
        if (buffer2.size == 0 && this.source.read2(buffer2, 8192L) == -1) {
            return -1;
        }
        return buffer2.read(byteBuffer);
    }

    public final byte readByte() {
        require(1L);
        return buffer.readByte();
    }

    public final int readInt() {
        require(4L);
        return buffer.readInt();
    }

    public final short readShort() throws EOFException {
        require(2L);
        return buffer.readShort();
    }

    /**
     * Turns a false request into EOFException, so typed reads either get all their bytes or fail
     * without consuming any.
     */
    public final void require(long j) {
        try {
            if (request(j)) {
                return;
            }
            throw new EOFException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final long read2(Buffer2 buffer2, long j) {
        buffer2.getClass();
        if (j >= 0) {
            if (!this.closed) {
                Buffer2 buffer = this.buffer;
                // Refills at most once, only when empty, then hands over up to j buffered bytes;
                // e.g. with 100 bytes buffered and j of 8192 it returns 100 without reading the
                // source.
                if (buffer.size == 0) {
                    if (j == 0) {
                        return 0L;
                    }
                    if (this.source.read2(buffer, 8192L) == -1) {
                        return -1L;
                    }
                }
                return buffer.readInto(buffer2, Math.min(j, buffer.size));
            }
            Intrinsics.throwIllegalState("closed");
            return 0L;
        }
        Intrinsics.throwIllegalArgument(TextUtils2.concatLong("byteCount < 0: ", j));
        return 0L;
    }

    @Override
    public final String toString() {
        return "buffer(" + this.source + ')';
    }

    @Override
    public final byte[] readByteArray() throws EOFException {
        Source source = this.source;
        Buffer2 buffer = this.buffer;
        buffer.writeAll(source);
        return buffer.takeByteArray(buffer.size);
    }

    public final boolean exhausted() {
        if (!this.closed) {
            Buffer2 buffer = this.buffer;
            // True only when nothing is buffered and a refill attempt returns -1; a successful
            // refill keeps its bytes buffered for later reads.
            if (!buffer.isEmpty() || this.source.read2(buffer, 8192L) != -1) {
                return false;
            }
            return true;
        }
        Intrinsics.throwIllegalState("closed");
        return false;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable escapes unchanged; the return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
