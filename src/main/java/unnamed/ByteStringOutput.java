/*
 * Collects written bytes into a growing list of immutable blocks and joins them into one
 * ByteSequence on demand. The write methods fill the current buffer. When it is full,
 * startNewBlock hands the whole buffer to the blocks list, adds its length to flushedSize and
 * allocates a fresh buffer. toByteString first calls flushBuffer so the partly filled tail also
 * becomes a block, then concatenates the blocks in order. The public write, toByteString and
 * toString methods synchronize on this, while startNewBlock and flushBuffer take no lock
 * themselves.
 */
package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;

public final class ByteStringOutput extends OutputStream {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public int minBlockSize;
    public ArrayList blocks;
    public int flushedSize;
    public byte[] buffer;
    public int bufferPosition;

    public final void startNewBlock(int arg) {
        ByteSequence block = new ArrayByteSequence(this.buffer);
        ArrayList blocks = this.blocks;
        blocks.add(block);
        int newFlushedSize = this.flushedSize + this.buffer.length;
        this.flushedSize = newFlushedSize;
        // The new buffer is at least minBlockSize, at least the requested arg, and at least half
        // of all bytes flushed so far, so block sizes grow with the stream; e.g. minBlockSize 128,
        // flushedSize 1024 and arg 1 give a 512-byte buffer.
        this.buffer = new byte[Math.max(this.minBlockSize, Math.max(arg, newFlushedSize >>> 1))];
        this.bufferPosition = 0;
    }

    public final void flushBuffer() {
        ArrayList blocks = this.blocks;
        if (this.bufferPosition < this.buffer.length) {
            if (bufferPosition > 0) {
                byte[] newData = new byte[bufferPosition];
                // The tail is copied because the same buffer stays in use after bufferPosition is
                // reset, and later writes would otherwise overwrite bytes already handed to the
                // block.
                System.arraycopy(buffer, 0, newData, 0, Math.min(buffer.length, bufferPosition));
                blocks.add(new ArrayByteSequence(newData));
            }
        } else {
            blocks.add(new ArrayByteSequence(this.buffer));
            // A full buffer is handed over without copying, so it is replaced here to keep later
            // writes from touching the block's bytes.
            this.buffer = EMPTY_BYTES;
        }
        this.flushedSize = bufferPosition + flushedSize;
        this.bufferPosition = 0;
    }

    public final synchronized ByteSequence toByteString() {
        this.flushBuffer();
        ArrayList source = this.blocks;
        if (source == null) {
            ArrayList result = new ArrayList();
            for (ByteSequence block : (ArrayList<ByteSequence>) source) {
                result.add(block);
            }
            source = result;
        }
        return source.isEmpty()
                ? ByteSequence.EMPTY
                : ByteSequence.concat(source.iterator(), source.size());
    }

    @Override
    public final String toString() {
        String identity = Integer.toHexString(System.identityHashCode(this));
        int size;
        synchronized (this) {
            // Read under the lock because the write methods update these fields together.
            size = flushedSize + bufferPosition;
        }
        return String.format("<ByteString.Output@%s size=%d>", identity, Integer.valueOf(size));
    }

    @Override
    public final synchronized void write(int arg) {
        if (this.bufferPosition == this.buffer.length) {
            this.startNewBlock(1);
        }
        byte[] newData = this.buffer;
        int pos = this.bufferPosition++;
        newData[pos] = (byte) arg;
    }

    @Override
    public final synchronized void write(byte[] src, int offset, int length) {
        byte[] newData = this.buffer;
        if (length <= newData.length - bufferPosition) {
            // Enough room in the buffer; just copy the data in.
            System.arraycopy(src, offset, buffer, bufferPosition, length);
            this.bufferPosition += length;

        } else {
            // Copy what we can to fill the current buffer.
            int copied = newData.length - bufferPosition;
            System.arraycopy(src, offset, buffer, bufferPosition, copied);
            int remaining = length - copied;
            // Passing remaining makes the new buffer large enough for the rest of src, so the next
            // copy always fits in one step.
            this.startNewBlock(remaining);
            System.arraycopy(src, offset + copied, buffer, 0, remaining);
            this.bufferPosition = remaining;
        }
    }


}
