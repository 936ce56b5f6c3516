/*
 * Immutable flag event carrying a long timestamp and a final-marker boolean.
 */
package unnamed;

public final class TimestampedFlag3 extends FlagEvent {
    public final long timestamp;
    public final boolean isFinal;

    public TimestampedFlag3(long j, boolean z) {
        this.timestamp = j;
        this.isFinal = z;
    }
}
