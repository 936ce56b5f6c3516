/*
 * Wraps the channel of a FileStreamChannel, passing writes through and keeping a running total of
 * bytes in bytesWritten.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public final class CountingByteChannel implements WritableByteChannel {
    public FileStreamChannel target;
    public long bytesWritten;

    @Override
    public final void close() {
        // Closes the whole FileStreamChannel, not only its inner channel.
        this.target.close();
    }

    @Override
    public final boolean isOpen() {
        return this.target.channel.isOpen();
    }

    @Override
    public final int write(ByteBuffer buffer) throws IOException {
        int written = this.target.channel.write(buffer);
        // Adds the bytes actually written, which may be fewer than the buffer held.
        bytesWritten += (long) written;
        return written;
    }
}
