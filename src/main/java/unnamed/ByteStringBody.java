/*
 * An HTTP body that writes a held ByteString unchanged, reports its byte size as the length and
 * gives no content type.
 */
package unnamed;

import okio.ByteString;

public final class ByteStringBody extends HttpBody {
   public ByteString data;

   @Override
   public final long contentLength() {
      return (long)this.data.size();
   }

   @Override
   public final MimeType contentType() {
      return null;
   }

   @Override
   public final void writeTo(ByteSink sink) {
      sink.write(this.data);
   }
}
