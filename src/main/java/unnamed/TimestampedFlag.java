/*
 * Contract for an object that reports an active state together with a long timestamp.
 */
package unnamed;

public interface TimestampedFlag {
    boolean isActive();
    long getTimestamp();
}
