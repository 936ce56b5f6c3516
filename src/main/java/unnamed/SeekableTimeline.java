/*
 * Seek map that always reports seeking as possible. It turns a requested time into a byte position
 * by converting the time through the timeline and passing the result, with the stored time and
 * position bounds, to SeekMath.computeTargetPosition.
 */
package unnamed;

public final class SeekableTimeline
        implements SeekMap {
    public TimestampConverter timeline;
    public long startTimeUs;
    public long endTimeUs;
    public long startPosition;
    public long endPosition;
    public long durationUs;

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        TimestampConverter timeline = this.timeline;
        long timeUs2 = timeline.convert(timeUs);
        long result = SeekMath.computeTargetPosition(timeUs2, 0L, this.startTimeUs, this.endTimeUs, this.startPosition, this.endPosition);
        // The same point serves as both neighbours and carries the requested, unconverted time.
        SeekPoint seekPoint = new SeekPoint(timeUs, result);
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}
