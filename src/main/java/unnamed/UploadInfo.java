/*
 * An immutable value for a cloud upload's state, percent progress, remaining-time text, average
 * speed and remaining seconds. Its equals, hashCode and toString all cover these five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.obrodex.android.cloud.entity.CloudProject$UploadInfo$State;

public final class UploadInfo {
    public final int progressPercentage;
    public final double averageSpeedInMBps;
    public final int remainingTimeInSec;
    public final CloudProject$UploadInfo$State state;
    public final String timeRemaining;

    /**
     * The defaults are state None, 0 percent, empty text, 0.0 speed and 0 seconds.
     */
    public UploadInfo() {
        this(CloudProject$UploadInfo$State.None, 0, "", 0.0, 0);
    }

    /**
     * The parameter order (state, percent, text, speed, seconds) differs from the field order, so
     * a caller must take care not to swap the two ints.
     */
    public UploadInfo(CloudProject$UploadInfo$State state, int progressPct, String timeRemaining, double avgSpeedMbps, int remainSeconds) {
        // A null state throws NullPointerException here. The time text is not checked.
        state.getClass();
        this.state = state;
        this.progressPercentage = progressPct;
        this.timeRemaining = timeRemaining;
        this.averageSpeedInMBps = avgSpeedMbps;
        this.remainingTimeInSec = remainSeconds;
    }

    public final double getAverageSpeedInMBps() {
        return this.averageSpeedInMBps;
    }

    public final int getProgressPercentage() {
        return this.progressPercentage;
    }

    public final int getRemainingTimeInSec() {
        return this.remainingTimeInSec;
    }

    public final CloudProject$UploadInfo$State getState() {
        return this.state;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean ok = true;
        if (obj != this) {
            if (obj instanceof UploadInfo info) {
                // State is compared by reference. Text is compared with areEqual, which lets two
                // null texts match.
                if (this.state != info.state) {
                    ok = false;
                } else if (this.progressPercentage != info.progressPercentage) {
                    ok = false;
                } else if (!Intrinsics.areEqual(this.timeRemaining, info.timeRemaining)) {
                    ok = false;
                } else if (Double.compare(this.averageSpeedInMBps, info.averageSpeedInMBps) != 0) {
                    ok = false;
                } else if (this.remainingTimeInSec != info.remainingTimeInSec) {
                    ok = false;
                }
                return ok;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields feed the hash in the same order equals checks them, each step multiplying by 31.
        // Double.hashCode uses the same bits Double.compare tells apart, so it agrees with equals
        // on NaN and on signed zero.
        int h = this.state.hashCode() * 31;
        int mixed = StringHashMixer.mix(IntHashMixer.mix(this.progressPercentage, h, 31), 31, this.timeRemaining);
        h = (Double.hashCode(this.averageSpeedInMBps) + mixed) * 31;
        return Integer.hashCode(this.remainingTimeInSec) + h;
    }

    @Override
    public final String toString() {
        // All five fields appear, including timeRemaining, which has no getter.
        return "UploadInfo(state=" + this.state +
                ", progressPercentage=" + this.progressPercentage +
                ", timeRemaining=" + this.timeRemaining + ", averageSpeedInMBps=" + this.averageSpeedInMBps +
                ", remainingTimeInSec=" + this.remainingTimeInSec + ")";
    }
}
