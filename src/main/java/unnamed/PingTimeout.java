/*
 * Acts as the timeout object for an HTTP/2 stream. onReleased cancels the stream with CANCEL and
 * queues a ping on the connection's task queue, unless a ping is still awaiting its pong.
 * throwIfTimedOut turns an elapsed timeout into a SocketTimeoutException.
 */
package unnamed;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.net.SocketTimeoutException;

import okhttp3.internal.http2.ErrorCode;

public final class PingTimeout extends PooledObject {
    public final Http2Stream stream;

    public PingTimeout(Http2Stream http2Stream) {
        this.stream = http2Stream;
    }

    @Override // unnamed.PooledObject
    public final IOException processIoException(IOException iOException) {
        // The exception passed in is ignored; a fresh SocketTimeoutException with the message
        // timeout is always returned.
        return new SocketTimeoutException("timeout");
    }

    @Override // unnamed.PooledObject
    public final void onReleased() {
        this.stream.close(ErrorCode.CANCEL);
        Http2Connection http2Connection = this.stream.connection;
        synchronized (http2Connection) {
            long j = http2Connection.pongsReceived;
            long j2 = http2Connection.pingsSent;
            // More pings sent than pongs received means a ping is still outstanding, so no new one
            // is queued.
            if (j < j2) {
                return;
            }
            http2Connection.pingsSent = j2 + 1;
            // The pong deadline is one second after the ping is counted, measured on the monotonic
            // nanoTime clock.
            http2Connection.pongDeadlineNs = System.nanoTime() + 1000000000;
        }
        TaskQueue taskQueue = http2Connection.taskQueue;
        String taskName = StringUtils.concat(new StringBuilder(), http2Connection.connectionName, " ping");
        TaskLambda task = new TaskLambda(22);
        task.target = http2Connection;
        VarHandle.storeStoreFence();
        TaskQueue.execute(taskQueue, taskName, 0L, task, 6);
    }

    public final void throwIfTimedOut() {
        if (endUse()) {
            // Throws only when endUse reports true; the checked exception escapes undeclared
            // through sneakyThrow.
            throw sneakyThrow(processIoException(null));
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast checks nothing, and the original throwable is
        // thrown as is.
        throw (T) thrown;
    }
}
