/*
 * Base class holding a volatile closed flag that other threads can read.
 */
package unnamed;

public abstract class CloseableState {
    public volatile boolean closed;
}
