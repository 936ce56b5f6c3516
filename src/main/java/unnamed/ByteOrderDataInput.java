/*
 * Reads Java primitives from a wrapped stream in a switchable byte order and counts consumed bytes
 * in position. readShort, readUnsignedShort, readInt and readLong build their values from single
 * bytes according to byteOrder. readFloat and readDouble reuse readInt and readLong, while
 * readChar, readBoolean, readUnsignedByte and readUTF hand off to DataInputStream. Checked
 * failures in several readers escape unchecked through sneakyThrow. mark, reset and skipBytes
 * throw UnsupportedOperationException, so skipping goes through skipFully.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class ByteOrderDataInput extends InputStream implements DataInput {
    /**
     * Every read goes through this DataInputStream, which wraps the constructor's stream.
     */
    public final DataInputStream stream;
    /**
     * Running count of bytes consumed. Fixed-width readers add their width before reading, while
     * read(byte[], int, int) adds only a positive count that was returned.
     */
    public int position;
    /**
     * Chooses how readShort, readUnsignedShort, readInt and readLong assemble bytes. It starts as
     * BIG_ENDIAN, and a value matching neither constant, such as null, goes to
     * MultiDecoderSelector.throwIoError.
     */
    public ByteOrder byteOrder;
    /**
     * Total input length when known: the array length for the byte[] constructor, the wrapped
     * instance's size when wrapping another ByteOrderDataInput, otherwise -1.
     */
    public int size;
    /**
     * Scratch space for the read fallback in skipFully, allocated at 8192 bytes on first need and
     * then reused.
     */
    public byte[] buffer;

    public ByteOrderDataInput(byte[] bArr) {
        // The delegated constructor only sees a ByteArrayInputStream and sets size to -1, so the
        // array length is stored afterwards.
        this(new ByteArrayInputStream(bArr), 0);
        this.size = bArr.length;
    }

    public ByteOrderDataInput(InputStream inputStream) {
        this(inputStream, 0);
    }

    public ByteOrderDataInput(InputStream inputStream, int i) {
        ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;

        this.stream = new DataInputStream(inputStream);
        this.stream.mark(0);
        this.position = 0;
        this.byteOrder = byteOrder;
        this.size = inputStream instanceof ByteOrderDataInput ? ((ByteOrderDataInput) inputStream).size : -1;
    }

    @Override
    public final int available() throws IOException {
        return this.stream.available();
    }

    /**
     * Skips exactly i bytes or throws EOFException, and adds to position only once the whole count
     * is consumed. With i = 10000 and skip always returning 0, two reads take 8192 and then 1808
     * bytes. A zero or negative i does nothing.
     */
    public final void skipFully(int i) {
        try {
            int i2 = 0;
            while (i2 < i) {
                int i3 = i - i2;
                int skip = (int) this.stream.skip(i3);
                if (skip <= 0) {
                    // skip() made no progress, so consume the bytes by reading them instead
                    if (this.buffer == null) {
                        this.buffer = new byte[8192];
                    }
                    int i4 = Math.min(8192, i3);

                    skip = this.stream.read(this.buffer, 0, i4);
                    if (skip == -1) {
                        throw new EOFException(CommonUtils.concat(i, "Reached EOF while skipping ", " bytes."));
                    }
                }
                i2 += skip;
            }
            this.position += i2;
        } catch (Throwable thrown) {
            // Rethrows the EOFException or any IOException unchecked, since this method declares
            // no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void mark(int i) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }


    @Override
    public final int read() throws IOException {
        this.position++;
        return this.stream.read();
    }


    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int i3 = this.stream.read(bArr, i, i2);
        // A -1 at end of stream or a zero count leaves position unchanged.
        if (i3 > 0) {
            this.position += i3;
        }
        return i3;
    }

    @Override
    public final boolean readBoolean() throws IOException {
        this.position++;
        return this.stream.readBoolean();
    }

    @Override
    public final byte readByte() {
        try {
            this.position++;
            // read() is used instead of readByte so that end of stream, a negative result, is
            // turned into EOFException here.
            int read = this.stream.read();
            if (read >= 0) {
                return (byte) read;
            }
            throw new EOFException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final char readChar() throws IOException {
        this.position += 2;
        return this.stream.readChar();
    }

    @Override
    public final double readDouble() throws IOException {
        // Byte order follows byteOrder because the bits come from readLong, which already advances
        // position by 8.
        return Double.longBitsToDouble(readLong());
    }

    @Override
    public final float readFloat() {
        return Float.intBitsToFloat(readInt());
    }

    @Override
    public final void readFully(byte[] bArr) {
        try {
            // Position grows by the full array length, and DataInputStream.readFully either fills
            // the whole array or throws EOFException.
            this.position += bArr.length;
            this.stream.readFully(bArr);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void readFully(byte[] bArr, int i, int i2) throws IOException {
        this.position += i2;
        this.stream.readFully(bArr, i, i2);
    }

    @Override
    public final int readInt() {
        try {
            this.position += 4;
            InputStream inputStream = this.stream;
            int read = inputStream.read();
            int read2 = inputStream.read();
            int read3 = inputStream.read();
            int read4 = inputStream.read();
            // Each valid byte is 0..255, so the OR is negative only if some read returned -1.
            if ((read | read2 | read3 | read4) < 0) {
                throw new EOFException();
            }
            // Bytes 01 02 03 04 give 0x01020304 when big-endian and 0x04030201 when little-endian.
            ByteOrder byteOrder = this.byteOrder;
            if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
                return (read4 << 24) + (read3 << 16) + (read2 << 8) + read;
            }
            if (byteOrder == ByteOrder.BIG_ENDIAN) {
                return (read << 24) + (read2 << 16) + (read3 << 8) + read4;
            }
            MultiDecoderSelector.throwIoError(this.byteOrder, "Invalid byte order: ");
            return 0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String readLine() {
        return null;
    }

    @Override
    public final long readLong() throws IOException {
        this.position += 8;
        InputStream inputStream = this.stream;
        int read = inputStream.read();
        int read2 = inputStream.read();
        int read3 = inputStream.read();
        int read4 = inputStream.read();
        int read5 = inputStream.read();
        int read6 = inputStream.read();
        int read7 = inputStream.read();
        int read8 = inputStream.read();
        if ((read | read2 | read3 | read4 | read5 | read6 | read7 | read8) < 0) {
            throw new EOFException();
        }
        // Each byte is widened to long before shifting, because an int shift of 32 or more would
        // use only the low five bits of the distance.
        ByteOrder byteOrder = this.byteOrder;
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            return (((long) read8) << 56) + (((long) read7) << 48) + (((long) read6) << 40) + (((long) read5) << 32) + (((long) read4) << 24) + (((long) read3) << 16) + (((long) read2) << 8) + ((long) read);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return (((long) read) << 56) + (((long) read2) << 48) + (((long) read3) << 40) + (((long) read4) << 32) + (((long) read5) << 24) + (((long) read6) << 16) + (((long) read7) << 8) + ((long) read8);
        } else {
            MultiDecoderSelector.throwIoError(this.byteOrder, "Invalid byte order: ");
            return 0;
        }
    }

    @Override
    public final short readShort() {
        try {
            this.position += 2;
            InputStream inputStream = this.stream;
            int read = inputStream.read();
            int read2 = inputStream.read();
            if ((read | read2) < 0) {
                throw new EOFException();
            }
            // The sum is cast to short, so big-endian bytes FF FE give 0xFFFE, read as -2.
            ByteOrder byteOrder = this.byteOrder;
            if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
                return (short) (read + (read2 << 8));
            }
            if (byteOrder == ByteOrder.BIG_ENDIAN) {
                return (short) (read2 + (read << 8));
            }
            MultiDecoderSelector.throwIoError(this.byteOrder, "Invalid byte order: ");
            return 0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String readUTF() throws IOException {
        // Counts the 2-byte length prefix first, then the body length recomputed from the decoded
        // string.
        this.position += 2;
        String utf = this.stream.readUTF();
        this.position += utfLength(utf);
        return utf;
    }

    // Number of bytes the string occupies in modified UTF-8, excluding the length prefix.
    private static int utfLength(String s) {
        // Characters 1..0x7F take one byte, 0 and others up to 0x7FF take two, and the rest take
        // three, as in modified UTF-8. For example, "aé€" gives 1 + 2 + 3 = 6.
        int n = 0;
        for (int k = 0; k < s.length(); k++) {
            char c = s.charAt(k);
            n += (c >= 1 && c <= 0x7F) ? 1 : (c <= 0x7FF ? 2 : 3);
        }
        return n;
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        this.position++;
        return this.stream.readUnsignedByte();
    }

    @Override
    public final int readUnsignedShort() {
        try {
            this.position += 2;
            InputStream inputStream = this.stream;
            int read = inputStream.read();
            int read2 = inputStream.read();
            if ((read | read2) < 0) {
                throw new EOFException();
            }
            // There is no cast here, so the result spans 0..65535, and big-endian bytes FF FE give
            // 65534 rather than -2.
            ByteOrder byteOrder = this.byteOrder;
            if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
                return (read2 << 8) + read;
            }
            if (byteOrder == ByteOrder.BIG_ENDIAN) {
                return (read << 8) + read2;
            }
            MultiDecoderSelector.throwIoError(this.byteOrder, "Invalid byte order: ");
            return 0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    @Override
    public final int skipBytes(int i) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original exception propagates unchanged. The
        // declared RuntimeException return type lets callers write throw sneakyThrow(...) for flow
        // analysis.
        throw (T) thrown;
    }
}
