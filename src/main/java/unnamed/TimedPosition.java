/*
 * Immutable pair of a long timestamp value and an int sequence index, both fixed at construction.
 */
package unnamed;

public final class TimedPosition {
    public final long timestampMillis;
    public final int sequenceIndex;

    public TimedPosition(long timestampMillis, int sequenceIndex) {
        this.timestampMillis = timestampMillis;
        this.sequenceIndex = sequenceIndex;
    }
}
