/*
 * Keeps one shared int status and a list of weakly held listeners, each paired with the executor
 * it is notified on. The constructor posts a DispatchRunnable3 carrying the registry and the
 * context to an executor from ws.E(). setStatus stores a changed status and posts one
 * TaskRunnable2 per entry. addListener posts one at once for a new entry if a status was already
 * set. The lock guards status, initialized and the add, and both calls first prune entries whose
 * listener was collected.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class ListenerRegistry3 {
	public static ListenerRegistry3 instance;
	public final Executor executor;
	/**
	 * Stays false until the first setStatus, so even a first status of 0 notifies listeners.
	 */
	public boolean initialized;
	public final CopyOnWriteArrayList listeners;
	public final Object lock;
	public int status;

	public ListenerRegistry3(Context context) {
		this.executor = ws.E();
		this.listeners = new CopyOnWriteArrayList();
		this.lock = new Object();
		this.status = 0;
		DispatchRunnable3 dispatchRunnable3 = new DispatchRunnable3(28);
		dispatchRunnable3.first = this;
		dispatchRunnable3.second = context;
		VarHandle.storeStoreFence();
		this.executor.execute(dispatchRunnable3);
	}

	/**
	 * Only the first caller's context builds the instance; later contexts are ignored.
	 */
	public static synchronized ListenerRegistry3 getInstance(Context context) {
		ListenerRegistry3 baseKeyListener3;
		synchronized (ListenerRegistry3.class) {
			if (instance == null) {
				instance = new ListenerRegistry3(context);
			}
			baseKeyListener3 = instance;
		}
		return baseKeyListener3;
	}

	public final int getStatus() {
		int i;
		synchronized (this.lock) {
			i = this.status;
		}
		return i;
	}

	public final void addListener(StatusListener listener, Executor executor) {
		// Removing during the loop is allowed because the list's iterator walks a snapshot.
		Iterator it = this.listeners.iterator();
		while (it.hasNext()) {
			ListenerEntry entry = (ListenerEntry) it.next();
			if (entry.listenerRef.get() == null) {
				this.listeners.remove(entry);
			}
		}
		ListenerEntry newEntry = new ListenerEntry();
		newEntry.owner = this;
		newEntry.listenerRef = new WeakReference(listener);
		newEntry.executor = executor;
		VarHandle.storeStoreFence();
		boolean z = false;
		synchronized (this.lock) {
			this.listeners.add(newEntry);
			if (this.initialized) {
				z = true;
			}
		}
		if (z) {
			TaskRunnable2 taskRunnable2 = new TaskRunnable2(28);
			taskRunnable2.target = newEntry;
			VarHandle.storeStoreFence();
			executor.execute(taskRunnable2);
		}
	}

	public final void setStatus(int i) {
		Iterator it = this.listeners.iterator();
		while (it.hasNext()) {
			ListenerEntry entry = (ListenerEntry) it.next();
			if (entry.listenerRef.get() == null) {
				this.listeners.remove(entry);
			}
		}
		Iterator it2;
		synchronized (this.lock) {
			// Repeating the current status returns early without notifying anyone.
			if (this.initialized && this.status == i) {
				return;
			}
			this.initialized = true;
			this.status = i;
			it2 = this.listeners.iterator();
		}
		while (it2.hasNext()) {
			ListenerEntry entry2 = (ListenerEntry) it2.next();
			Executor executor = entry2.executor;
			TaskRunnable2 taskRunnable2 = new TaskRunnable2(28);
			taskRunnable2.target = entry2;
			VarHandle.storeStoreFence();
			executor.execute(taskRunnable2);
		}
	}
}
