/*
 * Tracks bytes done and total bytes for a transfer, together with a speed tracker and an
 * insertion-ordered map of entries. From these it derives percent complete and time-remaining
 * estimates. Both estimates add the tracker's bytesSinceSample to the bytes still outstanding.
 */
package unnamed;

import com.obrodex.android.cloud.model.upload.UploadSpeedInfo;

import java.util.LinkedHashMap;

public final class TransferProgress {
    public long bytesDone;
    public long totalBytes;
    public final UploadSpeedTracker speedMeter;
    public final LinkedHashMap entries;

    public TransferProgress() {
        this.speedMeter = new UploadSpeedTracker();
        this.entries = new LinkedHashMap<>();
    }

    public final LinkedHashMap getEntries() {
        return this.entries;
    }

    public final int getPercent() {
        // For example, 30 of 120 bytes gives 25. Results are capped at 100. With totalBytes 0 the
        // division gives NaN, which the cast turns into 0, or infinity, which the cast turns into
        // Integer.MAX_VALUE and the cap then lowers to 100.
        int i = (int) ((double) this.bytesDone / this.totalBytes * 100.0d);
        return i > 100 ? 100 : i;
    }

    public final String getTimeRemaining() {
        // The tracker formats the outstanding byte count plus bytesSinceSample in minutes.
        long remaining = this.totalBytes - this.bytesDone;
        UploadSpeedTracker speedMeter = this.speedMeter;
        return speedMeter.formatTimeRemaining(remaining + speedMeter.bytesSinceSample, UploadSpeedInfo.TimeDisplayFormat.minutes);
    }

    public final int getSecondsRemaining() {
        long remaining = this.totalBytes - this.bytesDone;
        UploadSpeedTracker speedMeter = this.speedMeter;
        // Bytes are divided by 1,000,000 and then by averageSpeed; for example, 50,000,000 bytes
        // at averageSpeed 10 give 5.
        int eta = (int) ((remaining + speedMeter.bytesSinceSample) / 1000000.0d / speedMeter.averageSpeed);
        // A zero averageSpeed gives infinity, which the cast clamps to Integer.MAX_VALUE, and that
        // value is reported as -1.
        if (eta < Integer.MAX_VALUE) {
            return eta;
        }
        return -1;
    }

    public final long getTotalBytes() {
        return this.totalBytes;
    }

    public final long getBytesDone() {
        return this.bytesDone;
    }

    public final UploadSpeedTracker getSpeedMeter() {
        return this.speedMeter;
    }

    public final void setTotalBytes(long j) {
        this.totalBytes = j;
    }

    public final void setBytesDone(long j) {
        this.bytesDone = j;
    }
}
