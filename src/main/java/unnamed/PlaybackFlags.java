/*
 * Holds a mutable count and an enabled flag, with no behaviour of its own.
 */
package unnamed;

public final class PlaybackFlags {
    public int count;
    public boolean enabled;
}
