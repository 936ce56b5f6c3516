/*
 * Cancels an HTTP/2 stream: skips bytes in flowControl, writes RST_STREAM with CANCEL for
 * streamId, then removes the id from currentPushRequests while holding the connection's lock.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStreamTask implements Function0 {
    public Http2Connection connection;
    public int streamId;
    public Buffer2 flowControl;
    public int bytes;

    @Override
    public final Object invoke() {
        Http2Connection connection = this.connection;
        int id = this.streamId;
        Buffer2 control = this.flowControl;
        int bytes = this.bytes;
        try {
            control.skip(bytes);
            connection.writer.rstStream(id, ErrorCode.CANCEL);
            synchronized (connection) {
                connection.currentPushRequests.remove(id);
            }
        } catch (IOException e) {
            // write failures on the reset are ignored
        }
        return Unit.INSTANCE;
    }
}
