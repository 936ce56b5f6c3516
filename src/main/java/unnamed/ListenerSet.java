/*
 * Keeps listeners, each wrapped in a holder, and delivers events to them in order on one owning
 * thread. queue records a task over a snapshot of the current listeners. flush moves pending tasks
 * into a run queue and drains it. release and remove hand holders to the callback before dropping
 * them. The lock guards only the released flag against add, which skips the thread check, while
 * the other public methods assert the owning thread when checkThread is set.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.invoke.VarHandle;
import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet {
   public boolean released;
   public final Thread thread;
   public final CopyOnWriteArraySet listeners;
   public final Receiver callback;
   public final Object lock;
   public final ArrayDeque queuedEvents;
   public final ArrayDeque flushingEvents;
   public final MessageDispatcher handler;
   public boolean checkThread;

   public ListenerSet(Looper looper) {
      this(looper.getThread());
   }

   public ListenerSet(Thread thread) {
      this(
         new CopyOnWriteArraySet(), null, thread, null, null, true
      );
   }

   public ListenerSet(
      CopyOnWriteArraySet listeners,
      Looper looper,
      Thread thread,
      Clock clock,
      Receiver callback,
      boolean checkThread
   ) {
      this.thread = thread;
      this.listeners = listeners;
      this.callback = callback;
      this.lock = new Object();
      this.queuedEvents = new ArrayDeque<>();
      this.flushingEvents = new ArrayDeque<>();
      // A message handler exists only when looper, clock and callback are all given, and the clock
      // must be a ClockImpl or the cast throws.
      if (looper != null && clock != null && callback != null) {
         ListenerCallback listenerCallback = new ListenerCallback(3);
         listenerCallback.listenerSet = this;
         VarHandle.storeStoreFence();
         this.handler = ((ClockImpl) clock).createHandler(looper, listenerCallback);
      } else {
         this.handler = null;
      }

      this.checkThread = checkThread;
   }

   public final void add(final Object obj) {
      obj.getClass();
      synchronized (this.lock) {
         // After release, adds are dropped, so a listener cannot slip in behind the clear in
         // release.
         if (this.released) {
            return;
         } else {
            ValueWriter holder = new ValueWriter();
            holder.listener = obj;
            holder.writer = new FlagsBuilder();
            VarHandle.storeStoreFence();
            this.listeners.add(holder);
         }
      }
   }

   public final void flush() {
      this.verifyThread();
      if (!this.flushingEvents.isEmpty()) {
         if (this.callback != null) {
            final MessageDispatcher dispatcher = this.handler;
            dispatcher.getClass();
            final Handler messageHandler = dispatcher.handler;
            // Checking for a pending message 1 first keeps at most one such message queued, and it
            // goes to the front so it runs ahead of other posted work.
            if (!messageHandler.hasMessages(1)) {
               PooledMessage pooledMessage = dispatcher.obtainMessage(1);
               Message message = pooledMessage.message;
               message.getClass();
               messageHandler.sendMessageAtFrontOfQueue(message);
               pooledMessage.release();
            }
         }

         // Only the outermost flush drains the queue; nested calls just enqueue.
         final boolean idle = this.queuedEvents.isEmpty();
         this.queuedEvents.addAll(this.flushingEvents);
         this.flushingEvents.clear();
         if (!idle) {
            return;
         } else {
            while (!this.queuedEvents.isEmpty()) {
               ((Runnable) this.queuedEvents.peekFirst()).run();
               this.queuedEvents.removeFirst();
            }
         }
      }
   }

   public final void queue(final int eventId, final ResultCallback3 event) {
      this.verifyThread();
      // The copy fixes the recipients now: listeners added or removed before the flush neither
      // gain nor lose this event.
      final CopyOnWriteArraySet snapshot = new CopyOnWriteArraySet<>(this.listeners);
      ListenerTask task = new ListenerTask(4);
      task.target = snapshot;
      task.arg = eventId;
      task.payload = event;
      VarHandle.storeStoreFence();
      this.flushingEvents.add(task);
   }

   public final void release() {
      this.verifyThread();
      synchronized (this.lock) {
         // Setting the flag under the lock stops concurrent add calls before the holders are
         // handed to the callback and cleared.
         this.released = true;
      }

      for (ValueWriter holder : (CopyOnWriteArraySet<ValueWriter>) this.listeners) {
         ValueWriter.dispatch(holder, this.callback);
      }

      this.listeners.clear();
   }

   public final void remove(final Object obj) {
      this.verifyThread();
      final CopyOnWriteArraySet listeners = this.listeners;
      // The set's iterator works on a snapshot, so removing during the loop is allowed, and every
      // holder whose listener equals obj is removed, not just the first.
      for (ValueWriter holder : (CopyOnWriteArraySet<ValueWriter>) listeners) {
         if (holder.listener.equals(obj)) {
            ValueWriter.dispatch(holder, this.callback);
            listeners.remove(holder);
         }
      }
   }

   public final void queueAndFlush(int eventId, ResultCallback3 event) {
      this.queue(eventId, event);
      this.flush();
   }

   public final void verifyThread() {
      if (!this.checkThread) {
         return;
      }
      Assertions.checkState(Thread.currentThread() == this.thread);
   }
}
