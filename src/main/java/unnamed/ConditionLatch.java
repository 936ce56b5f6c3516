package unnamed;

import android.os.SystemClock;

/**
 * A condition that threads can wait on until another thread opens it. It can be closed again.
 */
public final class ConditionLatch {

    public boolean opened;
    public final Clock clock;

    public ConditionLatch() {
        this(Clock.DEFAULT);
    }

    /** @param clock The clock used when waiting for the latch to be opened. */
    public ConditionLatch(Clock clock) {
        this.clock = clock;
    }

    /** Opens the latch, releasing all threads that are waiting for it to be opened. No-op if already open.
     * @return {@code true} if the latch was opened, {@code false} if it was already open.
     */
    public final boolean open() {
        // notifyAll must run while holding the monitor that waiters wait on.
        synchronized (this) {
            if (!this.opened) {
                this.opened = true;
                notifyAll();
                return true;
            }
        }
        return false;
    }

    /** Returns true if the latch is open. */
    public final synchronized boolean isOpen() {
        return this.opened;
    }

    /** Waits for the latch to open. Call returns immediately if the latch is already open.
     * @throws InterruptedException If the thread is interrupted while waiting for the latch to open.
     */
    public final synchronized void block() throws InterruptedException {
        // The loop rechecks opened after each wakeup, so spurious wakeups do not return early.
        while (!this.opened) {
            // Only a null check. This plain wait does not use the clock.
            this.clock.getClass();
            wait();
        }
    }

    /** Waits for the latch to open. Call returns immediately if the latch is already open.
     * If the thread is interrupted while waiting, it keeps waiting and restores the interrupt flag afterwards.
     */
    public final synchronized void blockUninterruptibly() {
        boolean wasInterrupted = false;
        while (!this.opened) {
            try {
                this.clock.getClass();
                wait();
            } catch (InterruptedException e) {
                // The interrupt is recorded and the wait resumes. The flag is restored once the
                // latch opens.
                wasInterrupted = true;
            }
        }
        if (wasInterrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /** Waits up to the specified time for the latch to open.
     *
     * Returns immediately if the latch is already open.
     *
     * @param timeout The maximum time to wait in milliseconds. If not positive, the method returns immediately
     * with the open state of the latch.
     * @return {@code true} if the latch is open, {@code false} if the wait timed out.
     */
    public final synchronized boolean blockTimed(long timeout) {
        if (timeout <= 0) {
            return this.opened;
        }
        
        ((ClockImpl) this.clock).getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long endTime = elapsedRealtime + timeout;
        // On overflow of the end time, block until the latch opens.
        if (endTime < elapsedRealtime) {
            blockUninterruptibly();
        } else {
            boolean interrupted = false;
            // The remaining time is recomputed after each wakeup. For example, with timeout 500
            // starting at 1000, endTime is 1500, and a wakeup at 1200 waits 300 more. The loop
            // condition keeps the argument positive, because wait(0) would block indefinitely.
            while (!this.opened && elapsedRealtime < endTime) {
                try {
                    this.clock.getClass();
                    wait(endTime - elapsedRealtime);
                } catch (InterruptedException e) {
                    // An interrupt does not end the timed wait early. It is only restored
                    // afterwards.
                    interrupted = true;
                }
                ((ClockImpl) this.clock).getClass();
                elapsedRealtime = SystemClock.elapsedRealtime();
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
        return this.opened;
    }

    /**
     * Closes the latch.
     */
    public final synchronized void close() {
        // Does not notify. Threads already waiting keep waiting.
        this.opened = false;
    }
}
