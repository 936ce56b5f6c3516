/*
 * Keeps the current TaskQueueCore in one volatile field that is read and swapped through Unsafe at
 * a fixed offset. Each operation reads the current core and tries it. If that core cannot serve
 * the request, the operation compare-and-swaps the field to core.next() and retries. Losing that
 * swap to another thread does no harm, because the loop rereads the field on its next pass.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

/**
 * Lock-free queue of tasks; when the current core is full or frozen it is
 * replaced by the next one.
 */
public class LockFreeTaskQueue {
  public static final AtomicReferenceFieldUpdater updater;
  public static final long offset;
  private volatile Object _cur$volatile;

  static {
    updater = AtomicReferenceFieldUpdater.newUpdater(LockFreeTaskQueue.class, Object.class, "_cur$volatile");
    try {
      offset = UnsafeHolder.UNSAFE.objectFieldOffset(LockFreeTaskQueue.class.getDeclaredField("_cur$volatile"));
    } catch(Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  public LockFreeTaskQueue() {
    super();
    // Each instance gets a core here before any operation runs, so the field is never null when
    // read.
    this._cur$volatile = new TaskQueueCore(8, false);
  }

  public final boolean addLast(Runnable element) {
    while(true) {
      LockFreeTaskQueue.updater.getClass();
      Unsafe unsafe0 = UnsafeHolder.UNSAFE;
      long offset0 = LockFreeTaskQueue.offset;
      TaskQueueCore ref1 = (TaskQueueCore)unsafe0.getObjectVolatile(this, offset0);
      // Result codes: 0 ends the loop and returns true, 1 swaps to next() and retries, 2 returns
      // false, and any other code retries with the same core.
      int addLastResult2 = ref1.addLast(element);
      if(addLastResult2 == 0) {
        break;
      }
      if(addLastResult2 != 1) {
        if(addLastResult2 == 2) {
          return false;
        }
      }
      else {
        unsafe0.compareAndSwapObject(this, offset0, ref1, ref1.next());
      }
    }

    return true;
  }

  public final void close() {
    while(true) {
      LockFreeTaskQueue.updater.getClass();
      Unsafe unsafe0 = UnsafeHolder.UNSAFE;
      long offset0 = LockFreeTaskQueue.offset;
      TaskQueueCore ref1 = (TaskQueueCore)unsafe0.getObjectVolatile(this, offset0);
      // Retries until some core's close returns true, advancing past each core for which it
      // returns false.
      if(ref1.close()) {
        break;
      }
      unsafe0.compareAndSwapObject(this, offset0, ref1, ref1.next());
    }
  }

  public final int size() {
    LockFreeTaskQueue.updater.getClass();
    TaskQueueCore ref0 = (TaskQueueCore)UnsafeHolder.UNSAFE.getObjectVolatile(this, LockFreeTaskQueue.offset);
    ref0.getClass();
    // The upper field (bits 30–59) minus the lower field (bits 0–29), masked to 30 bits: 5 and 3
    // give 2, and after wraparound 1 and 0x3FFFFFFF also give 2.
    long v0 = TaskQueueCore.STATE_UPDATER.get(ref0);
    // Tail and head indices are packed into the state word
    return 0x3FFFFFFF & (((int)((v0 & 0xFFFFFFFC0000000L) >> 30)) - ((int)(0x3FFFFFFFL & v0)));
  }

  public final Object removeFirst() {
    Object remove;
    do {
      LockFreeTaskQueue.updater.getClass();
      Unsafe unsafe0 = UnsafeHolder.UNSAFE;
      long offset0 = LockFreeTaskQueue.offset;
      TaskQueueCore ref1 = (TaskQueueCore)unsafe0.getObjectVolatile(this, offset0);
      remove = ref1.removeFirst();
      // REMOVE_FROZEN is compared by identity; any other value is returned to the caller without
      // moving to the next core.
      if(remove != TaskQueueCore.REMOVE_FROZEN) {
        return remove;
      }
      unsafe0.compareAndSwapObject(this, offset0, ref1, ref1.next());
    }
    while(true);
  }

  /**
   * Throws the given throwable unchanged through an unchecked type parameter; the RuntimeException
   * return type lets callers write throw in front of the call.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
