/*
 * Reads a byte range from an Android MediaDataSource behind a data-source interface that throws
 * media3 DataSourceException. open positions reading at the spec's offset and works out how many
 * bytes remain, read copies bytes with readAt and advances that position and count, and close
 * clears the uri. read depends on readPosition and bytesRemaining set by open, so open must come
 * first.
 */
package unnamed;

import android.media.MediaDataSource;
import android.net.Uri;

import androidx.media3.datasource.DataSourceException;

import java.io.IOException;

public final class MediaDataSourceAdapter extends bv {

    public boolean opened;
    public MediaDataSource mediaDataSource;
    public long readPosition;
    public long bytesRemaining;
    public android.net.Uri uri;

    public MediaDataSourceAdapter(boolean isNetwork) {
        super(isNetwork);
    }

    @Override
    public final android.net.Uri getUri() {
        return this.uri;
    }

    @Override
    public final long open(y61 dataSpec) throws androidx.media3.datasource.DataSourceException {
        try {
            android.net.Uri uri = dataSpec.a;
            long length = dataSpec.f;
            this.uri = uri;
            this.readPosition = dataSpec.e;
            n(dataSpec);
            MediaDataSource dataSource = this.mediaDataSource;
            // Starting past a known end throws with code 2008; a size of -1 means unknown length
            // and skips this check.
            if (dataSource.getSize() != -1 && this.readPosition > dataSource.getSize()) {
                throw new DataSourceException(2008);
            }
            if (dataSource.getSize() == -1) {
                this.bytesRemaining = -1;
            } else {
                this.bytesRemaining = dataSource.getSize() - this.readPosition;
            }
            // A requested length caps the remaining count: size 1000, offset 200 and length 500
            // give min(800, 500) = 500; with an unknown size the length is used as is.
            if (length != -1) {
                long remaining = this.bytesRemaining;
                this.bytesRemaining = remaining == -1 ? length : Math.min(remaining, length);
            }
            this.opened = true;
            o(dataSpec);
            // Returns the requested length when given, even if fewer bytes remain, otherwise
            // bytesRemaining, which is -1 when unknown.
            return length != -1 ? length : this.bytesRemaining;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws androidx.media3.datasource.DataSourceException {
        if (length == 0) {
            return 0;
        }
        long remaining = this.bytesRemaining;
        // A bounded range that is used up reports -1; a bytesRemaining of -1 means unbounded and
        // is never decremented.
        if (remaining == 0) {
            return -1;
        }
        if (remaining != -1) {
            // The cast cannot overflow because the minimum is at most the int length.
            length = (int) Math.min(remaining, length);
        }
        int bytesRead;
        try {
            bytesRead = mediaDataSource.readAt(this.readPosition, buffer, offset, length);
        } catch (IOException e) {
            // IOException from readAt is wrapped with code 2000.
            throw new DataSourceException(e, 2000);
        }
        if (bytesRead == -1) {
            return -1;
        }
        this.readPosition += bytesRead;
        long remainingAfterRead = this.bytesRemaining;
        if (remainingAfterRead != -1) {
            this.bytesRemaining = remainingAfterRead - bytesRead;
        }
        l(bytesRead);
        return bytesRead;
    }

    @Override
    public final void close() {
        uri = null;
        // The opened flag makes a repeated close, or a close without open, skip m().
        if (opened) {
            opened = false;
            m();
        }
    }

    // Rethrows any throwable, including checked ones from MediaDataSource.getSize(), unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
