/*
 * Logs each uncaught exception with its thread name through the owner component's error log,
 * without rethrowing it.
 */
package unnamed;

public final class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {
    /**
     * Must be set before an exception arrives, because it is dereferenced with no null check.
     */
    public ThreadHost owner;

    @Override
    public final void uncaughtException(Thread thread, Throwable e) {
        this.owner.component.log.error("Uncaught exception in thread {}: {}", thread.getName(), e);
    }
}
