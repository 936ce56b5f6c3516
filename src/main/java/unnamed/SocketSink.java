/*
 * Sink that writes buffered segments to a socket's OutputStream and guards each write, flush and
 * close with a SocketTimeout. Every blocking call is bracketed by enter and exit, and an exit that
 * reports the deadline passed turns the outcome into the timeout's exception. close half-closes
 * the socket through state shared in SocketHolder and closes the whole socket only when that state
 * reaches 3. Checked exceptions pass through undeclared via sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSink implements Metadata3 {
    public SocketHolder socketState;

    public SocketTimeout timeout;
    public OutputStream out;

    @Override
    public final void close() {
        try {
            OutputStream outputStream = this.out;
            SocketTimeout timeout = this.timeout;
            SocketHolder socketHolder = this.socketState;
            // Entered before the state change so that a blocking flush or shutdown below is
            // covered by the deadline.
            timeout.enter();
            // set when a timeout reached during the close itself must be reported
            boolean throwOnTimeout = false;
            try {
                try {
                    AtomicInteger state = (AtomicInteger) socketHolder.state;
                    Socket socket = (Socket) socketHolder.socket;
                    // bit 0 marks this sink as closed; once the state reaches 3 the socket itself is closed
                    int newState;
                    while (true) {
                        int current = state.get();
                        // If bit 0 is already set, an earlier close got here first; newState 0
                        // then skips all socket work.
                        if ((current & 1) != 0) {
                            newState = 0;
                            break;
                        }
                        newState = current | 1;
                        // The compare-and-set is retried whenever the state changed between get
                        // and set, so only one caller ever sets bit 0.
                        if (state.compareAndSet(current, newState)) {
                            break;
                        }
                    }
                    if (newState != 0) {
                        // Example: state 2 becomes 3 and the socket is closed; state 0 becomes 1
                        // and only the output side is shut down.
                        if (newState == 3) {
                            socket.close();
                            throwOnTimeout = true;
                        } else if (!socket.isClosed() && !socket.isOutputShutdown()) {
                            // Flushing first pushes buffered bytes out before the output side is
                            // shut down.
                            outputStream.flush();
                            try {
                                socket.shutdownOutput();
                            } catch (UnsupportedOperationException unsupported) {
                                // If the socket cannot shut down its output side alone, its stream
                                // is closed instead.
                                outputStream.close();
                            }
                            throwOnTimeout = true;
                        }
                    }
                } catch (IOException e) {
                    // An IOException is rethrown as is, unless exit reports the deadline passed;
                    // in that case exitTimeout(e) builds the exception that is thrown instead.
                    throw timeout.exit() ? timeout.exitTimeout(e) : e;
                }
            } catch (Throwable e) {
                // exit also runs on every failure path, so the timeout never stays entered after
                // an exception.
                timeout.exit();
                throw e;
            }
            // A deadline that passed during a close that did no socket work is not reported,
            // because throwOnTimeout stayed false.
            if (timeout.exit() && throwOnTimeout) {
                throw timeout.exitTimeout(null);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void flush() {
        try {
            SocketTimeout timeout = this.timeout;
            timeout.enter();
            try {
                try {
                    this.out.flush();
                } catch (IOException e) {
                    throw timeout.exit() ? timeout.exitTimeout(e) : e;
                }
            } catch (Throwable e) {
                timeout.exit();
                throw e;
            }
            // Even a successful flush throws if the deadline passed while it ran.
            if (timeout.exit()) {
                throw timeout.exitTimeout(null);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final timecode12 timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "sink(" + (Socket) this.socketState.socket + ")";
    }

    @Override
    public final void write(Buffer2 source, long byteCount) {
        try {
            SocketTimeout timeout = this.timeout;
            // byteCount is checked against source.size before any byte is written.
            Util.checkOffsetAndCount(source.size, 0L, byteCount);
            while (byteCount > 0) {
                // Checked on each round, so a deadline that has already passed stops the loop
                // before the next segment.
                timeout.throwIfReached();
                Segment segment = source.head;
                // Each round writes at most the readable part of the head segment, so a count
                // larger than one segment takes several rounds. For example, 10000 bytes split
                // over segments holding 8192 and 1808 bytes take two rounds.
                int min = (int) Math.min(byteCount, segment.limit - segment.pos);
                timeout.enter();
                try {
                    try {
                        this.out.write(segment.data, segment.pos, min);
                    } catch (IOException e) {
                        throw timeout.exit() ? timeout.exitTimeout(e) : e;
                    }
                } catch (Throwable e) {
                    timeout.exit();
                    throw e;
                }
                if (timeout.exit()) {
                    throw timeout.exitTimeout(null);
                }
                segment.pos += min;
                long written = min;
                byteCount -= written;
                source.size -= written;
                // A drained head segment is unlinked and returned to the pool; a partly written
                // one stays as head with its pos advanced.
                if (segment.pos == segment.limit) {
                    source.head = segment.pop();
                    SegmentPool.recycle(segment);
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
