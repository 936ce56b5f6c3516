/*
 * Lock contract: acquire through a continuation, release by holder, or try immediately.
 */
package unnamed;

public interface ValueLock {
    Object lock(CoroutineContinuation continuation);

    void release(Object keyHolder);

    boolean tryLock();
}
