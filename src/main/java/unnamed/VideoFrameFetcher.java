/*
 * Glide fetcher that loads a single still frame of a local video as a Bitmap. loadData first
 * checks that the URI can be opened, then extracts the frame at request.positionMs and waits up to
 * ten seconds for it. The frame is delivered scaled to the request's width and height. cancel only
 * sets a flag, which loadData checks before starting and again before delivering.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.inspector.frame.FrameExtractor;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.FileNotFoundException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class VideoFrameFetcher implements DataFetcher {
    public Context context;
    public MediaFrame request;
    public boolean cancelled;

    @Override
    public final void cancel() {
        this.cancelled = true;
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final Class getDataClass() {
        return Bitmap.class;
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback callback) {
        priority.getClass();
        callback.getClass();
        // A load that was cancelled beforehand returns without calling the callback at all.
        if (this.cancelled) {
            return;
        }
        boolean exists = uriExists(this.request.uri);
        Uri uri = this.request.uri;
        if (!exists) {
            callback.onLoadFailed(new FileNotFoundException("URI does not exist: " + uri));
            return;
        }
        // CLOSEST_SYNC seeks to the nearest sync frame, so the image may come from near positionMs
        // rather than exactly at it.
        FrameExtractor build = new FrameExtractor.Builder(this.context, MediaItem2.fromUri(uri)).setMediaCodecSelector(new MultiDecoderSelector(28)).setSeekParameters(SeekParameters.CLOSEST_SYNC).build();
        build.getClass();
        try {
            Future frame = build.getFrame(this.request.positionMs);
            frame.getClass();
            // Blocks the calling thread for at most ten seconds.
            FrameExtractor.Frame frame2 = (FrameExtractor.Frame) frame.get(10L, TimeUnit.SECONDS);
            Bitmap bitmap = frame2 != null ? frame2.bitmap : null;
            if (bitmap == null) {
                callback.onLoadFailed(new Exception("Frame extractor returned null"));
            } else if (!this.cancelled) {
                callback.onDataReady(Bitmap.createScaledBitmap(bitmap, this.request.width, this.request.height, true));
            }
        } catch (TimeoutException e) {
            callback.onLoadFailed(new Exception("Frame extractor timed out", e));
        } catch (Exception e) {
            callback.onLoadFailed(e);
        } finally {
            // Runs on every path, whether the load succeeds, fails or times out.
            build.close();
        }
    }

    private boolean uriExists(Uri uri) {
        // Opening the URI for reading is the existence test; any exception means false, and the
        // descriptor is closed right away.
        try (ParcelFileDescriptor pfd = this.context.getContentResolver().openFileDescriptor(uri, "r")) {
            return pfd != null;
        } catch (Exception e) {
            return false;
        }
    }
}
