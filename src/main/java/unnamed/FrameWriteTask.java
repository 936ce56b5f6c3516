/*
 * Deferred task that writes one frame for streamId with length and the flag true on the
 * connection's writer. An IOException closes the whole connection with a protocol error and passes
 * the exception along, and invoke still returns Unit.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FrameWriteTask implements Function0 {
    public Http2Connection connection;
    public int streamId;
    public int length;

    @Override
    public Object invoke() {
        try {
            this.connection.writer.writeFrame(this.streamId, this.length, true);
        } catch (IOException e) {
            this.connection.closeConnection(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
        }
        return Unit.INSTANCE;
    }
}
