/*
 * Request body that streams bytes from a content URI. The length comes from upload and the type is
 * application/octet-stream. writeTo skips to upload.offset and copies at most upload.length bytes
 * into the sink, in chunks of up to 1 MiB.
 */
package unnamed;

import java.io.InputStream;

import kotlin.text.Regex;

public final class UriRequestBody extends RequestPayload {
    public UploadState2 upload;

    @Override
    public final long contentLength() {
        return upload.length;
    }

    @Override
    public final ContentMediaType contentType() {
        final Regex pattern = ContentMediaType.PATTERN;
        try {
            // A parse failure yields null instead of propagating.
            return MediaTypeParser.parse("application/octet-stream");
        } catch (final IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public final void writeTo(final Sink sink) throws Exception {
        final UploadState2 upload = this.upload;
        final long length = upload.length;
        final byte[] array = new byte[1048576];
        final InputStream openInputStream = upload.context.getContentResolver().openInputStream(upload.uri);
        if (openInputStream == null) {
            // A null stream from the content resolver fails the write with a plain Exception.
            throw new Exception();
        }
        try {
            long toSkip = upload.offset;
            while (toSkip > 0L) {
                final long skipped = openInputStream.skip(toSkip);
                // skip may return 0 before the end of the stream, so one byte is read to make
                // progress; reaching the end of the stream stops skipping early.
                if (skipped > 0L) {
                    toSkip -= skipped;
                } else if (openInputStream.read() == -1) {
                    break;
                } else {
                    toSkip--;
                }
            }
            long written = 0L;
            while (written < length) {
                final int read = openInputStream.read(array);
                if (read == -1) {
                    break;
                }
                // Caps the last chunk: with length 1,500,000 and 1,048,576 already written, a full
                // buffer read still writes only 451,424 bytes.
                final long count = Math.min(read, length - written);
                sink.write(0, (int)count, array);
                written += count;
                final long currentTimeMillis = System.currentTimeMillis();
                // lastProgressTime is refreshed at most once per 300 ms of wall-clock time.
                if (currentTimeMillis - upload.lastProgressTime >= 300L) {
                    upload.lastProgressTime = currentTimeMillis;
                    upload.progressListener.getClass();
                }
            }
        }
        catch (final Throwable t) {
            // The stream is closed through closeWithSuppression before the original error is
            // rethrown.
            SharedUtils.closeWithSuppression(openInputStream, t);
            throw t;
        }
        openInputStream.close();
    }
}
