/*
 * Callbacks an export reports through: errors, integer progress, output size in bytes, whether to
 * accept a track, and a SampleSink for each prepared track.
 */
package unnamed;

import androidx.media3.transformer.ExportException;
import androidx.media3.common.Format;

public interface ExportListener {
    void onError(ExportException exception);

    void onProgress(int progress);

    void onSizeChanged(long fileSizeBytes);

    boolean onTrackSelected(int trackType, Format format);
    SampleSink onTrackPrepared(Format format) throws ExportException;
}
