package unnamed;

import androidx.media3.transformer.ExportException;

/**
 * Callbacks raised during an export. onTrackPrepared may throw ExportException.
 */
public interface ExportListener {
    void onError(ExportException exception);

    void onProgress(int progress);

    void onSizeChanged(long fileSizeBytes);

    boolean onTrackSelected(int trackType, TrackFormat format);
    SampleSink onTrackPrepared(TrackFormat format) throws ExportException;
}
