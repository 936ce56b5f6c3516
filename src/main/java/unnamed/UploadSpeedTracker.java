/*
 * Keeps a rolling window of at most ten upload-speed samples in MB/s and averages them after each
 * recordSample. formatTimeRemaining turns that average into an estimated time left, and reset
 * drops all samples.
 */
package unnamed;

import android.text.format.DateUtils;

import com.obrodex.android.cloud.model.upload.UploadSpeedInfo;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class UploadSpeedTracker {
    /**
     * @property bytesSinceSample        Number of bytes sent since last checkpoint
     * @property averageSpeed            Current calculated average speed in MB/s
     * @property speedSamples            List of recent speed
     *           samples used for averaging
     */
    public long bytesSinceSample;
    /**
     * Stays 0 until the first sample and again after reset, and formatTimeRemaining then shows a
     * placeholder instead of a time.
     */
    public double averageSpeed;
    public final ArrayList speedSamples = new ArrayList();

    public UploadSpeedTracker() {
        super();
        System.currentTimeMillis();
    }

    public final double getAverageSpeed() {
        return this.averageSpeed;
    }

    public final String formatTimeRemaining(final long remainingBytes, final UploadSpeedInfo.TimeDisplayFormat format) {
        Intrinsics.checkNotNullParameter(format, "format");
        if (this.averageSpeed <= 0.0) {
            if (format == UploadSpeedInfo.TimeDisplayFormat.minutesSeconds) {
                return "--:--";
            }
            return "(--m)";
        }
        // Bytes are converted using decimal megabytes (10^6), matching the samples. For example,
        // 50,000,000 bytes at 5 MB/s gives 10 seconds.
        final var remainingMB = 1000000.0;
        final var remainingMB2 = ((double) remainingBytes) / remainingMB;
        final var secondsRemaining = remainingMB2 / this.averageSpeed;
        switch (format) {
            case minutesSeconds:
                final var formatElapsedTime = DateUtils.formatElapsedTime((long) secondsRemaining);
                Intrinsics.checkNotNullExpressionValue(formatElapsedTime, "formatElapsedTime(...)");
                return formatElapsedTime;
            case minutes:
                // Rounds up to whole minutes: 10 s gives (10 + 59) / 60 = 1.15, truncated to 1,
                // and 120 s gives 2.98, truncated to 2.
                return TextUtils2.concatIntString((int) ((secondsRemaining + 59.0) / 60.0), "m");
            default:
                ThrowHelpers.noWhenBranchMatched();
                return null;
        }
    }

    public final void reset() {
        this.bytesSinceSample = 0L;
        this.speedSamples.clear();
        this.averageSpeed = 0;
    }

    public final void recordSample(long bytesUploaded, long startTimeMillis, long endTimeMillis) {
        this.bytesSinceSample += bytesUploaded;
        // Example: 2,000,000 bytes over 500 ms gives 2 MB / 0.5 s = 4 MB/s. If start and end times
        // are equal, the divisor is 0.0 and the sample becomes infinite, or NaN when no bytes were
        // sent.
        double speed = bytesUploaded / 1000000.0 / (((double) endTimeMillis - startTimeMillis) / 1000.0);
        this.speedSamples.add(Double.valueOf(speed));
        final var maxNumOfMBpsSamples = 10;
        // Adding an eleventh sample evicts the oldest, so the average covers at most the last ten.
        if (this.speedSamples.size() > maxNumOfMBpsSamples) {
            this.speedSamples.remove(0);
        }
        var sum = 0.0;
        final var iterator = this.speedSamples.iterator();
        while (iterator.hasNext()) {
            final var next = iterator.next();
            Intrinsics.checkNotNull(next, "null cannot be cast to non-null type kotlin.Double");
            sum += ((Number) next).doubleValue();
        }
        this.averageSpeed = this.speedSamples.size() > 0 ? sum / this.speedSamples.size() : sum;
        this.bytesSinceSample = 0L;
    }

    @Override
    public final boolean equals(final Object p0) {
        if (this == p0) {
            return true;
        }
        if (p0 instanceof UploadSpeedTracker == false) {
            return false;
        }
        // Only constants are compared, so any two trackers are equal whatever their samples.
        return Double.compare(0.5, 0.5) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(0.5) * 31 + Integer.hashCode(10);
    }

    @Override
    public final String toString() {
        return "UploadSpeedInfo(timeBeforeUpdate=0.5, maxNumOfMBpsSamples=10)";
    }

}
