/*
 * Runs one HTTP/2 WINDOW_UPDATE write that grants the peer increment more bytes on the given
 * stream through the connection's writer. If the write throws an IOException, the whole connection
 * is closed with PROTOCOL_ERROR as both error codes.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class Http2WriteTask implements Function0 {
   // Captured properties
   public Http2Connection connection;
   public int streamId;
   public long increment;

   @Override
   public final Object invoke() {
      Http2Connection connection = this.connection;
      int streamId = this.streamId;
      long increment = this.increment;

      try {
         connection.writer.windowUpdate(streamId, increment);
      } catch (IOException e) {
         ErrorCode code = ErrorCode.PROTOCOL_ERROR;
         connection.close(code, code, e);
      }

      return Unit.INSTANCE;
   }
}
