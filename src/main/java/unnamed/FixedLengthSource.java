/*
 * Reads a response body whose byte length is known in advance, counting bytesRemaining down to
 * zero. When it reaches zero, either at construction or after a read, drainPending gets an empty
 * header block. A premature end of stream, or a close that cannot consume the rest, instead stops
 * new exchanges on the carrier and passes truncated trailers.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class FixedLengthSource extends ResponseBodySource {
    public final ResponseCodec connection;
    public long bytesRemaining;

    public FixedLengthSource(ResponseCodec connection, SourceOrigin origin, long initialBytesRemaining) {
        super(connection, origin);
        this.connection = connection;
        this.bytesRemaining = initialBytesRemaining;
        if (initialBytesRemaining == 0) {
            drainPending(HeaderBlock.EMPTY);
        }
    }

    @Override
    public final long read(Buffer2 sink, long toRead) {
        if (this.closed) {
            ThrowHelpers.error("closed");
            return 0L;
        }
        if (bytesRemaining == 0) {
            return -1L;
        }
        // Each read is capped by what remains: with 20000 bytes left and a large request, at most
        // 8192 are read.
        long read = super.read(sink, Math.min(bytesRemaining, 8192L));
        if (read == -1) {
            connection.carrier.noNewExchanges();
            ProtocolException e = new ProtocolException("unexpected end of stream");
            drainPending(ResponseCodec.TRUNCATED_TRAILERS);
            throw sneakyThrow(e);
        }
        bytesRemaining -= read;
        if (bytesRemaining == 0) {
            drainPending(HeaderBlock.EMPTY);
        }
        return read;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        if (bytesRemaining != 0) {
            boolean discarded;
            try {
                // Tries to consume the unread rest; if that does not finish, the body is treated
                // as truncated.
                discarded = SourceUtil.discard(this, 100);
            } catch (Exception e) {
                // Only an I/O failure counts as a failed discard.
                if (!(e instanceof IOException)) {
                    throw sneakyThrow(e);
                }
                discarded = false;
            }
            if (!discarded) {
                connection.carrier.noNewExchanges();
                drainPending(ResponseCodec.TRUNCATED_TRAILERS);
            }
        }
        this.closed = true;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so checked exceptions get past the
        // compiler; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
