/*
 * A TimeoutBase whose start and end of use are guarded by one static lock shared by every
 * instance. markStarted sets useCount to 1 and schedules the timeout, but only when a timeout or
 * deadline is set. endUse resets useCount to 0, returns the object to the shared pool if it was
 * still 1, and reports whether it was 2. A matching endUse must follow each markStarted.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class PooledObject extends TimeoutBase {
   public static PooledObject poolHead;
   public static final ObjectPool pool;
   public static final ReentrantLock poolLock;
   public static final Condition poolAvailable;
   public static final long KEEP_ALIVE_MILLIS;
   public static final long KEEP_ALIVE_NANOS;
   /**
    * 0 when idle and 1 after markStarted; endUse treats 2 as a fired timeout.
    */
   public int useCount;
   public long lastUsedNanos;
   public int slotIndex = -1;

   static {
      // The pool starts with room for 8 objects.
      ObjectPool objectPool = new ObjectPool(9, (byte) 0);
      objectPool.slots = new PooledObject[8];
      pool = objectPool;
      poolLock = new ReentrantLock();
      poolAvailable = poolLock.newCondition();
      KEEP_ALIVE_MILLIS = 60000L;
      // 60000 ms becomes 60,000,000,000 ns.
      KEEP_ALIVE_NANOS = TimeUnit.MILLISECONDS.toNanos(60000L);
   }

   public final void markStarted() {
      long timeoutNanos = this.timeoutNanos;
      boolean hasDeadline = this.hasDeadline;
      // With no timeout and no deadline nothing is scheduled and useCount stays 0, so a later
      // endUse returns false without releasing.
      if (timeoutNanos == 0L && !hasDeadline) {
         return;
      }

      ReentrantLock lock = poolLock;
      lock.lock();

      try {
         // Calling markStarted twice without endUse throws instead of scheduling a second timeout.
         if (this.useCount != 0) {
            throw new IllegalStateException("Unbalanced enter/exit");
         }

         this.useCount = 1;
         OneDriverCommand2.scheduleTimeout(this);
      } finally {
         lock.unlock();
      }
   }

   // Returns true only when the timeout had already fired (state 2).
   public final boolean endUse() {
      ReentrantLock lock = poolLock;
      lock.lock();

      try {
         int previous = this.useCount;
         this.useCount = 0;
         // Only an object still scheduled goes back to the pool; useCount is already 0 either way.
         if (previous == 1) {
            pool.release(this);
            return false;
         }

         return previous == 2;
      } finally {
         lock.unlock();
      }
   }

   public IOException processIoException(IOException cause) {
      throw null;
   }

   public void onReleased() {
   }
}
