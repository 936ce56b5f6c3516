/*
 * A FlagEvent that stores a boolean and a millisecond timestamp, both fixed at construction.
 */
package unnamed;

public final class TimestampedFlag2 extends FlagEvent {

   public final long timestampMillis;
   public final boolean enabled;

   public TimestampedFlag2(long timestampMillis, boolean enabled) {
      this.timestampMillis = timestampMillis;
      this.enabled = enabled;
   }

}
