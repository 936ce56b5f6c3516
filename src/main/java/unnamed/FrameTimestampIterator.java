/*
 * Yields evenly spaced frame timestamps in microseconds, from a start time up to an end time, at a
 * fixed frame rate. The constructor fixes the frame count and spacing. next() reads and advances
 * the index, and hasNext() bounds it by the frame count. copyOf() builds a new iterator from the
 * same inputs, so it starts again at the first frame.
 */
package unnamed;

public final class FrameTimestampIterator implements TimestampIterator {
    public final long endUs;
    public final int frameCount;
    public final double frameDurationUs;
    public final float frameRate;
    /**
     * Counts the frames already returned; next() reads it and then increments it.
     */
    public int index;
    public final long startUs;

    public FrameTimestampIterator(long endUs, float frameRate) {
        this(0L, endUs, frameRate);
    }

    public FrameTimestampIterator(long startUs, long endUs, float frameRate) {
        _JvmPlatformKt.checkArgument(endUs > 0);
        _JvmPlatformKt.checkArgument(frameRate > 0.0f);
        _JvmPlatformKt.checkArgument(0 <= startUs && startUs < endUs);
        this.startUs = startUs;
        this.endUs = endUs;
        this.frameRate = frameRate;
        // Example: 0 to 1,000,000 us at 30 fps gives round(1.0 * 30) = 30 frames. A span too short
        // to round to one frame still gets 1.
        this.frameCount = Math.max(Math.round((((float) (endUs - startUs)) / 1000000.0f) * frameRate), 1);
        // At 30 fps this is about 33333.33 us.
        this.frameDurationUs = 1000000.0f / frameRate;
    }

    @Override // unnamed.TimestampIterator
    public final TimestampIterator copyOf() {
        return new FrameTimestampIterator(this.startUs, this.endUs, this.frameRate);
    }

    @Override // unnamed.TimestampIterator
    public final long getLastTimestampUs() {
        int i = this.frameCount;
        if (i != 0) {
            // Timestamp of the frame at index frameCount - 1. For example, 30 frames at 30 fps
            // from 0 give round(33333.33 * 29) = 966667.
            long round = Math.round(this.frameDurationUs * (i - 1)) + this.startUs;
            _JvmPlatformKt.checkState(round >= 0);
            return round;
        }
        return -9223372036854775807L;
    }

    @Override // unnamed.TimestampIterator
    public final boolean hasNext() {
        return this.index < this.frameCount;
    }

    @Override // unnamed.TimestampIterator
    public final long next() {
        _JvmPlatformKt.checkState(hasNext());
        int i = this.index;
        this.index = i + 1;
        // Each timestamp is computed from the index rather than added to the previous one, so
        // rounding error does not build up across frames.
        long round = Math.round(this.frameDurationUs * i) + this.startUs;
        _JvmPlatformKt.checkState(round >= 0);
        return round;
    }
}
