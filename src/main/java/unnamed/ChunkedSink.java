/*
 * Writes a body onto the connection's sink using HTTP/1.1 chunked transfer coding. Each non-empty
 * write becomes one chunk. close emits the terminating zero-length chunk and detaches the timeout.
 * flush forwards to the sink until close has run. A write after close is rejected with the message
 * closed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChunkedSink implements Metadata3 {
    public j72 forwardingTimeout;
    public boolean closed;
    public ConnectionHandle connection;

    @Override // unnamed.Metadata3
    public final void write(Buffer2 buffer2, long byteCount) {
        buffer2.getClass();
        if (!this.closed) {
            // A zero-byte write emits nothing, because an empty chunk would read as the end of the
            // body.
            if (byteCount != 0) {
                y95 sink = (y95) this.connection.streams.sink;
                if (sink.i) {
                    Intrinsics.throwIllegalState("closed");
                    return;
                }
                // Each chunk is its size in hex, CRLF, the data, CRLF
                Buffer2 buffer = sink.f;
                buffer.writeHexadecimal(byteCount);
                sink.c();
                sink.j("\r\n");
                sink.write(buffer2, byteCount);
                sink.j("\r\n");
                return;
            }
            return;
        }
        Intrinsics.throwIllegalState("closed");
    }

    @Override // unnamed.Metadata3
    public final TimeoutBase timeout() {
        return this.forwardingTimeout;
    }

    @Override // unnamed.Metadata3
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        ((y95) this.connection.streams.sink).j("0\r\n\r\n");
        // The old timeout is swapped for TimeoutBase.NONE before it is cancelled and its deadline
        // cleared, so later reads of the wrapper see no deadline.
        j72 timeoutWrapper = this.forwardingTimeout;
        TimeoutBase timeoutBase = timeoutWrapper.e;
        timeoutWrapper.e = TimeoutBase.NONE;
        timeoutBase.cancel();
        timeoutBase.clearDeadline();
        this.connection.state = 3;
    }

    @Override // unnamed.Metadata3
    public final synchronized void flush() {
        if (this.closed) {
            return;
        }
        ((y95) this.connection.streams.sink).flush();
    }
}
