/*
 * Buffers outgoing stream data and sends it as frames through the connection's sink, paced by the
 * stream's write window. write appends bytes and sends frames as long as at least 16 KiB is
 * buffered; flush and close send whatever remains. emitFrame reserves window space while holding
 * the connection lock, waiting there for room, then writes the data after releasing it. The
 * connection object is the shared monitor: its written counter, its error code and this sink's
 * closed flag are read and changed under it. close calls notifyAll on it to wake any emitFrame
 * that is still waiting.
 */
package unnamed;

import java.io.InterruptedIOException;

public final class AsyncBufferedSink implements Metadata3 {
    /**
     * Set by close while holding the connection lock; also ends the wait loop in emitFrame.
     */
    public boolean closed;
    public Buffer2 buffer;
    /**
     * Read in emitFrame's wait loop; when true, the loop stops waiting for window space.
     */
    public boolean finished;
    public ConnectionStream connection;

    @Override
    public final void write(Buffer2 buffer, long size) {
        Buffer2 sendBuffer = this.buffer;
        sendBuffer.write(buffer, size);
        // Emit frames while at least 16 KiB is buffered.
        while (sendBuffer.size >= 16384L) {
            emitFrame(false);
        }
    }

    @Override
    public final TimeoutBase timeout() {
        return this.connection.timeout;
    }

    /**
     * The end-of-stream flag goes on a frame only if outFinishedOnLastFrame is true and the frame
     * takes the whole buffer. For example, with windowSize 65535, written 60000 and 20000 bytes
     * buffered, 5535 bytes go out and the flag stays false.
     */
    public final void emitFrame(boolean outFinishedOnLastFrame) {
        try {
            ConnectionStream connectionStream = this.connection;
            long jMin;
            boolean finishStream;
            synchronized (connectionStream) {
                connectionStream.timeout.enter();
                try {
                    // Wait until the write window has room for more data.
                    while (connectionStream.written >= connectionStream.windowSize && !this.finished && !this.closed && connectionStream.getErrorCode() == null) {
                        try {
                            // wait releases the connection lock until another thread notifies the
                            // same monitor, as close does.
                            connectionStream.wait();
                        } catch (InterruptedException unused) {
                            // Restores the interrupt flag before turning the interruption into an
                            // IO exception.
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }
                } finally {
                    connectionStream.timeout.exitMethod();
                }
                connectionStream.checkOpen();
                jMin = Math.min(connectionStream.windowSize - connectionStream.written, this.buffer.size);
                // Reserving the bytes while still locked keeps two writers from claiming the same
                // window space.
                connectionStream.written += jMin;
                finishStream = outFinishedOnLastFrame && jMin == this.buffer.size;
            }
            // The sink write runs after the lock is released, so the connection monitor is not
            // held during the write.
            this.connection.timeout.enter();
            try {
                ConnectionStream connectionStream2 = this.connection;
                connectionStream2.sink.writeData(connectionStream2.streamId, finishStream, this.buffer, jMin);
            } finally {
                this.connection.timeout.exitMethod();
            }
        } catch (Throwable throwable) {
            // Any failure, checked or not, leaves this method unchanged and unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void close() {
        boolean z;
        ConnectionStream connectionStream = this.connection;
        synchronized (connectionStream) {
            // A second close returns here without sending anything again.
            if (this.closed) {
                return;
            }
            // The error state is sampled under the lock; the empty end-of-stream frame below is
            // sent only if no error code was set then.
            z = connectionStream.getErrorCode() == null;
        }
        ConnectionStream connectionStream1 = this.connection;
        // Nothing is sent when settings.ended is set; otherwise buffered data goes out, with the
        // end flag on the frame that empties the buffer.
        if (!connectionStream1.settings.ended) {
            if (this.buffer.size > 0L) {
                while (this.buffer.size > 0L) {
                    emitFrame(true);
                }
            } else if (z) {
                connectionStream1.sink.writeData(connectionStream1.streamId, true, null, 0L);
            }
        }
        ConnectionStream connectionStream3 = this.connection;
        synchronized (connectionStream3) {
            // Setting closed and notifying together under the lock lets a waiting emitFrame leave
            // its loop.
            this.closed = true;
            connectionStream3.notifyAll();
        }
        this.connection.sink.flush();
        this.connection.cleanupIfClosed();
    }

    @Override
    public final void flush() {
        ConnectionStream connectionStream = this.connection;
        synchronized (connectionStream) {
            // checkOpen runs under the connection lock before any data is sent.
            connectionStream.checkOpen();
        }
        while (this.buffer.size > 0L) {
            emitFrame(false);
            // The sink is flushed after every frame, not once at the end.
            this.connection.sink.flush();
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
