/*
 * Loads the whole content behind a Uri into memory and decodes it into a Bitmap, as a Callable
 * that can run on an executor. The source and uri fields must be set before call(). source
 * supplies the factory for a fresh byte source, and the decode options and maxDimension passed to
 * BitmapDecoding.decode.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.Callable;

public final class BitmapLoader implements Callable {
    @Override
    public final Object call() throws IOException {
        UriBitmapLoader source = this.source;
        Uri uri = this.uri;
        ByteSource byteSource = source.sourceFactory.create();
        BitmapFactory.Options options = source.decodeOptions;
        int maxDimension = source.maxDimension;
        UriByteSource opened;
        Bitmap result;
        try {
            SourceSpec spec = new SourceSpec(uri);
            opened = (UriByteSource) byteSource;
            opened.open(spec);
            // Growth example: a 2500-byte stream fills 1024 bytes, doubles to 2048, fills that,
            // doubles to 4096, then the read returns -1.
            byte[] buffer = new byte[1024];
            int read = 0;
            int length = 0;
            // read to the end of the stream, doubling the buffer whenever it is full
            while (read != -1) {
                if (length == buffer.length) {
                    buffer = Arrays.copyOf(buffer, buffer.length * 2);
                }
                read = opened.read(buffer, length, buffer.length - length);
                if (read != -1) {
                    length += read;
                }
            }
            // Trims to the bytes actually read, so an empty stream hands a zero-length array to
            // decode.
            byte[] data = Arrays.copyOf(buffer, length);
            result = BitmapDecoding.decode(data, data.length, options, maxDimension);
        } catch (Throwable e) {
            ((UriByteSource) byteSource).close();
            throw e;
        }
        opened.close();
        return result;
    }

    public UriBitmapLoader source;
    public Uri uri;
}
