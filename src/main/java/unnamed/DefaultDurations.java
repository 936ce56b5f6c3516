/*
 * Exposes DurationConstants.DEFAULT_DURATION as a long that is copied once when the class
 * initializes.
 */
package unnamed;

public abstract class DefaultDurations {
    public static final long defaultDuration;

    static {
        int flags = DurationConstants.FLAGS;
        defaultDuration = DurationConstants.DEFAULT_DURATION;
    }
}
