package unnamed;

import android.media.metrics.LogSessionId;

import androidx.media3.transformer.ExportException;

public interface ExportController {
    boolean isCanceled();

    boolean isRunning();

    /**
     * Both start methods take a track format and log session, and report failure as
     * ExportException.
     */
    ExportResult startExport(TrackFormat trackFormat, LogSessionId logSessionId) throws ExportException;

    ExportResult startExportForSession(TrackFormat trackFormat, LogSessionId logSessionId) throws ExportException;
}
