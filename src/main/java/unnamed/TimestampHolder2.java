/*
 * TimestampHolder subclass carrying one fixed long timestamp, set at construction and returned by
 * getTimestamp.
 */
package unnamed;

public final class TimestampHolder2 extends TimestampHolder {
    public final long timestamp;

    public TimestampHolder2(long timestamp) {
        this.timestamp = timestamp;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
