/*
 * Fans window-layout updates out to per-activity listeners, making every registration change under
 * one static lock. register either replays a layout already known for the activity or, on the
 * activity's first registration, attaches the backend to its window; unregister removes a
 * consumer's entries and detaches an activity once none of its entries remain. register answers
 * non-activity contexts, and any call made while no backend is set, with an empty layout instead
 * of recording them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.Window;
import android.view.WindowManager;

import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutChangeRegistry implements ListenerRegistry2 {
    public static volatile LayoutChangeRegistry instance;
    public static final ReentrantLock lock = new ReentrantLock();
    public ViewModelHolder backend;
    /**
     * Holds one entry per register call, so the same activity can appear several times; each entry
     * holds the activity, executor, consumer and, once known, a layout.
     */
    public CopyOnWriteArrayList listeners;

    @Override // unnamed.ListenerRegistry2
    public final void register(Context context, Executor executor, Consumer2 consumer) {
        CopyOnWriteArrayList listeners = this.listeners;
        context.getClass();
        IBinder token = null;
        WindowLayout lastLayout = null;
        // Only an Activity has a window to report on; any other context skips the lock and gets an
        // empty layout at once.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity != null) {
            ReentrantLock reentrantLock = lock;
            reentrantLock.lock();
            try {
                ViewModelHolder backend = this.backend;
                // With no backend nothing can report layouts, so the consumer is answered
                // immediately and not recorded.
                if (backend == null) {
                    consumer.accept(new WindowLayout(EmptyList.INSTANCE));
                    return;
                }
                boolean alreadyRegistered = false;
                // The check runs before the new entry is added, so it sees only earlier
                // registrations for this activity.
                if (listeners == null || !listeners.isEmpty()) {
                    Iterator it = listeners.iterator();
                    while (it.hasNext()) {
                        if (Intrinsics.areEqual(((ViewHolderState) it.next()).activity, activity)) {
                            alreadyRegistered = true;
                            break;
                        }
                    }
                }
                ViewHolderState registration = new ViewHolderState();
                registration.activity = activity;
                registration.executor = executor;
                registration.listener = consumer;
                // Orders the field stores before the entry becomes reachable through the list.
                VarHandle.storeStoreFence();
                listeners.add(registration);
                if (alreadyRegistered) {
                    // reuse the layout already known for this activity
                    ViewHolderState existing = null;
                    // Finds the earliest matching entry, which is never the one just appended:
                    // that one sits at the end and an earlier match is known to exist.
                    Iterator it = listeners.iterator();
                    while (it.hasNext()) {
                        ViewHolderState candidate = (ViewHolderState) it.next();
                        if (activity.equals(candidate.activity)) {
                            existing = candidate;
                            break;
                        }
                    }
                    if (existing != null) {
                        lastLayout = existing.state;
                    }
                    // If that entry has no layout yet, nothing is delivered now; otherwise the
                    // layout is copied to the newcomer and delivered on the newcomer's own
                    // executor, not on the calling thread.
                    if (lastLayout != null) {
                        registration.state = lastLayout;
                        Executor callbackExecutor = registration.executor;
                        DeferredCall call = new DeferredCall(8);
                        call.receiver = registration;
                        call.argument = lastLayout;
                        VarHandle.storeStoreFence();
                        callbackExecutor.execute(call);
                    }
                    return;
                }
                // First registration for this activity: with a window token the backend attaches
                // now, else a decor-view attach listener gets the backend and only a weak
                // reference to the activity.
                Window window = activity.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    if (attributes != null) {
                        token = attributes.token;
                    }
                }
                if (token != null) {
                    backend.attachToWindow(token, activity);
                } else {
                    DecorViewAttachListener decorViewAttachListener = new DecorViewAttachListener();
                    decorViewAttachListener.backend = backend;
                    decorViewAttachListener.activityRef = new WeakReference<>(activity);
                    VarHandle.storeStoreFence();
                    activity.getWindow().getDecorView().addOnAttachStateChangeListener(decorViewAttachListener);
                }
            } finally {
                reentrantLock.unlock();
            }
            return;
        }
        consumer.accept(new WindowLayout(EmptyList.INSTANCE));
    }

    @Override // unnamed.ListenerRegistry2
    public final void unregister(Consumer2 consumer) {
        lock.lock();
        try {
            if (this.backend == null) {
                return;
            }
            ArrayList arrayList = new ArrayList();
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Matching is by reference, so an equal but distinct consumer object is kept,
                // while one consumer registered for several activities loses all its entries.
                if (((ViewHolderState) next).listener == consumer) {
                    arrayList.add(next);
                }
            }
            this.listeners.removeAll(arrayList);
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                ViewHolderState viewHolderState = (ViewHolderState) it2.next();
                Activity activity = viewHolderState.activity;
                boolean stillUsed = false;
                // Read after removeAll, so only registrations surviving this call keep the
                // activity attached.
                CopyOnWriteArrayList remaining = this.listeners;
                if (remaining == null || !remaining.isEmpty()) {
                    Iterator it3 = remaining.iterator();
                    while (it3.hasNext()) {
                        if (Intrinsics.areEqual(((ViewHolderState) it3.next()).activity, activity)) {
                            stillUsed = true;
                            break;
                        }
                    }
                }
                if (!stillUsed) {
                    ViewModelHolder viewModelHolder = this.backend;
                    if (viewModelHolder != null) {
                        viewModelHolder.detach(activity);
                    }
                }
            }
        } finally {
            lock.unlock();
        }
    }
}
