/*
 * Declares start, stop and release calls, with no default bodies.
 */
package unnamed;

public interface Lifecycle {
    void start();
    void stop();
    void release();
}
