/*
 * Contract for an export that can be queried for running or canceled and started, through either
 * of two calls, for a track format and a media-metrics log session, returning an ExportResult or
 * throwing ExportException.
 */
package unnamed;

import android.media.metrics.LogSessionId;

import androidx.media3.transformer.ExportException;
import androidx.media3.common.Format;

public interface ExportController {
    boolean isCanceled();

    boolean isRunning();

    ExportResult startExport(Format trackFormat, LogSessionId logSessionId) throws ExportException;

    ExportResult startExportForSession(Format trackFormat, LogSessionId logSessionId) throws ExportException;
}
