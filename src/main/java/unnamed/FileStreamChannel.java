/*
 * Adapts a FileOutputStream to the WritableByteChannel interface, sending writes and position
 * changes to the stream's FileChannel while closing goes through the stream itself.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.WritableByteChannel;

public final class FileStreamChannel implements WritableByteChannel {
    public final FileChannel channel;

    public final FileOutputStream stream;

    public FileStreamChannel(FileOutputStream fos) {
        this.stream = fos;
        this.channel = fos.getChannel();
    }

    /**
     * Moves the channel position, so the next write lands at that byte offset.
     */
    public void setPosition(long pos) throws IOException {
        channel.position(pos);
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }

    @Override
    public boolean isOpen() {
        return channel.isOpen();
    }

    @Override
    public int write(ByteBuffer src) throws IOException {
        return channel.write(src);
    }
}
