/*
 * Shifts sample timestamps so the first one maps to a chosen start time, and turns 90 kHz
 * timestamps into microseconds. adjustNearest and adjustForward unwrap against the last raw value,
 * then go through adjustSampleTimestamp. Long.MIN_VALUE + 1 marks an unset time, Long.MAX_VALUE as
 * start means no offset, and Long.MAX_VALUE - 1 takes the start from a thread-local. All methods
 * share one monitor.
 */
package unnamed;

import java.math.RoundingMode;

public final class TimestampAdjuster
{
    public long firstSampleTimestampUs;
    public long timestampOffsetUs;
    public final ThreadLocal threadLocal;
    /**
     * Holds the raw input of the last adjustSampleTimestamp call, before the offset is added.
     */
    public long lastAdjustedTimestampUs;
    
    public TimestampAdjuster(final long firstSampleTimestampUs) {
        this.threadLocal = new ThreadLocal<>();
        this.reset(firstSampleTimestampUs);
    }
    
    public final synchronized long adjustSampleTimestamp(final long lastAdjustedTimestampUs) {
        if (lastAdjustedTimestampUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        // For the first sample since reset, offset = start - sample. With start 1,000,000 and
        // first sample 5,000,000, the offset is -4,000,000, so that sample returns 1,000,000 and a
        // later 5,500,000 returns 1,500,000.
        if (this.timestampOffsetUs == -9223372036854775807L) {
            final long firstSampleTimestampUs = this.firstSampleTimestampUs;
            long longValue = firstSampleTimestampUs;
            if (firstSampleTimestampUs == 9223372036854775806L) {
                final Long threadValue = (Long) this.threadLocal.get();
                // Throws NullPointerException when the calling thread has set no value.
                threadValue.getClass();
                longValue = threadValue;
            }
            this.timestampOffsetUs = longValue - lastAdjustedTimestampUs;
            // Wakes any thread waiting on this object's monitor.
            this.notifyAll();
        }
        this.lastAdjustedTimestampUs = lastAdjustedTimestampUs;
        return lastAdjustedTimestampUs + this.timestampOffsetUs;
    }
    
    // Takes a 90 kHz timestamp that wraps at 2^33 and picks the wrap closest to the last adjusted timestamp.
    public final synchronized long adjustNearest(final long pts90Khz) {
        long adjustSampleTimestamp = pts90Khz;
        if (pts90Khz == -9223372036854775807L) {
            adjustSampleTimestamp = -9223372036854775807L;
        }
        else {
            final long lastAdjustedTimestampUs = this.lastAdjustedTimestampUs;
            if (lastAdjustedTimestampUs != -9223372036854775807L) {
                final long lastPts = AppConstants.scale(lastAdjustedTimestampUs, 90000L, 1000000L, RoundingMode.DOWN);
                // Adding 2^32 before dividing rounds to the nearest wrap, and the result is
                // compared with one wrap lower. With lastPts 8,589,934,000 and input 100,
                // wrapCount is 1. That gives 8,589,934,692, which is 692 away, against 100 in the
                // lower wrap, so the higher wrap is kept.
                final long wrapCount = (lastPts + 4294967296L) / 8589934592L;
                final long lowerWrap = (wrapCount - 1L) * 8589934592L;
                adjustSampleTimestamp = adjustSampleTimestamp + wrapCount * 8589934592L;
                if (Math.abs(lowerWrap + pts90Khz - lastPts) < Math.abs(adjustSampleTimestamp - lastPts)) {
                    adjustSampleTimestamp = lowerWrap + pts90Khz;
                }
            }
            adjustSampleTimestamp = this.adjustSampleTimestamp(AppConstants.scale(adjustSampleTimestamp, 1000000L, 90000L, RoundingMode.DOWN));
        }
        return adjustSampleTimestamp;
    }
    
    // Takes a 90 kHz timestamp that wraps at 2^33 and picks the first wrap not before the last adjusted timestamp.
    public final synchronized long adjustForward(final long pts90Khz) {
        long adjustSampleTimestamp = pts90Khz;
        if (pts90Khz == -9223372036854775807L) {
            adjustSampleTimestamp = -9223372036854775807L;
        }
        else {
            final long lastAdjustedTimestampUs = this.lastAdjustedTimestampUs;
            if (lastAdjustedTimestampUs != -9223372036854775807L) {
                final long lastPts = AppConstants.scale(lastAdjustedTimestampUs, 90000L, 1000000L, RoundingMode.DOWN);
                final long wrapCount = lastPts / 8589934592L;
                final long currentWrap = wrapCount * 8589934592L;
                adjustSampleTimestamp = (wrapCount + 1L) * 8589934592L + adjustSampleTimestamp;
                final long sameWrapPts = currentWrap + pts90Khz;
                // The current wrap is used unless it would land before lastPts. With lastPts 2^33
                // + 500 and input 400, the result is 2 * 2^33 + 400.
                if (sameWrapPts >= lastPts) {
                    adjustSampleTimestamp = sameWrapPts;
                }
            }
            adjustSampleTimestamp = this.adjustSampleTimestamp(AppConstants.scale(adjustSampleTimestamp, 1000000L, 90000L, RoundingMode.DOWN));
        }
        return adjustSampleTimestamp;
    }
    
    public final synchronized long getFirstSampleTimestampUs() {
        final long firstSampleTimestampUs = this.firstSampleTimestampUs;
        long result;
        // Both special start modes report unset, because neither holds a real start time.
        if (firstSampleTimestampUs == Long.MAX_VALUE || firstSampleTimestampUs == 9223372036854775806L) {
            result = -9223372036854775807L;
        }
        else {
            result = firstSampleTimestampUs;
        }
        return result;
    }
    
    public final synchronized void reset(final long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
        long timestampOffsetUs;
        // In no-offset mode the offset is 0 from the start; otherwise it stays unset until the
        // first sample.
        if (firstSampleTimestampUs == Long.MAX_VALUE) {
            timestampOffsetUs = 0L;
        }
        else {
            timestampOffsetUs = -9223372036854775807L;
        }
        this.timestampOffsetUs = timestampOffsetUs;
        this.lastAdjustedTimestampUs = -9223372036854775807L;
    }
}
