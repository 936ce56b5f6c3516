package unnamed;

import com.obrodex.android.camera.domain.PreviewMode;

/**
 * What a stream handler shares with the remote side: the connection it feeds, the format of the
 * stream it sends and whether the preview is running or paused (a subordinate pauses it).
 */
public abstract class BaseStreamHandler {
    public StreamConnection connection;
    public VideoStreamFormat streamFormat;
    public PreviewMode previewMode;

    /** The format a controller asked for when it started the preview (StartPreviewRequest). */
    public final void setPreviewFormat(VideoStreamFormat format) {
        this.streamFormat = format;
    }
}
