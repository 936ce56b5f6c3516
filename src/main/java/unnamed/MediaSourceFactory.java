/*
 * Builds a Period from a launcher, a timeline and a durationUs value.
 */
package unnamed;

public interface MediaSourceFactory extends ModifierDefaults {
    Period createPeriod(ScopedLauncher operations, IndexedTimeline timeline, long durationUs);
}
