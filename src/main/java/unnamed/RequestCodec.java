/*
 * Contract for exchanging one request and response: write headers and body, read response headers,
 * length and body, then finish, cancel or check completion.
 */
package unnamed;

import java.io.IOException;

public interface RequestCodec {
  void flush();

  void writeRequestHeaders(RequestBuilderHolder request) throws IOException;

  Metadata3 createRequestBody(RequestBuilderHolder request, long contentLength);

  void cancel();

  MappedResultBuilder readResponseHeaders(boolean b);

  long reportedContentLength(MappedResult MappedResult);

  BodySource openResponseBody(MappedResult MappedResult);

  void finishRequest();

  boolean isComplete();

  CodecCarrier getCodec();

  Controller getConnection();
}
