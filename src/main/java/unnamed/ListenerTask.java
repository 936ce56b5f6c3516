/*
 * Runnable that carries one deferred listener call to whichever thread runs it. kind picks the
 * branch, while target, payload and arg hold the inputs and are cast to different types in each
 * branch. The int constructor leaves those fields for the caller to fill before run, and the two
 * typed constructors fix kind at 1 and 5. Kind 0 forwards to a relay's listener, kinds 1 to 3 pass
 * the fields to static dispatch helpers, kind 4 notifies a set of deferred values, and any other
 * kind goes to MultiTypeHolder.onItemEvent.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import com.melsatra.sdkcamera.camera.InstaCameraManager$4;
import com.melsatra.sdkcamera.camera.callback.ILiveStatusListener;
import com.melsatra.sdkcamera.upgrade.FwUpgradeListener;
import com.melsatra.sdkcamera.upgrade.FwUpgradeManager$1;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerTask implements Runnable {
    public final int kind;
    public Object target;
    public Object payload;
    public int arg;

    public ListenerTask(int kind) {
        this.kind = kind;
    }

    /** kind=1: DrmSession + DrmSessionEventListener dispatch */
    public ListenerTask(DrmSessionEventListener.EventDispatcher dispatcher, DrmSessionEventListener listener, int msg) {
        this.kind = 1;
        this.target = dispatcher;
        this.payload = listener;
        this.arg = msg;
    }

    /**
     * Kind 5 has no case of its own, so its tasks always take the default branch.
     */
    public ListenerTask(MultiTypeHolder multiTypeHolder, int type, Object payload) {
        kind = 5;
        this.target = multiTypeHolder;
        this.arg = type;
        this.payload = payload;
    }

    public void run() {
        switch (this.kind) {
            case 0:
                ItemEventRelay relay = (ItemEventRelay) target;
                int index = arg;
                Object item = payload;
                ItemActionListener onItemAction = (ItemActionListener) relay.listener;
                onItemAction.onItemEvent(index, item);
                break;
            case 1:
                DrmSessionEventListener.EventDispatcher.c((DrmSessionEventListener.EventDispatcher) this.target, (DrmSessionEventListener) payload, arg);
                break;
            case 2:
                FwUpgradeManager$1.肌緭((FwUpgradeListener) this.target, this.arg, (String) this.payload);
                break;

            case 3:
                InstaCameraManager$4.肌緭((ILiveStatusListener) this.target, this.arg, (String) this.payload);
                break;
            case 4:
                CopyOnWriteArraySet copyOnWriteArraySet = (CopyOnWriteArraySet) this.target;
                int flag = arg;
                ResultCallback3 resultCallback3 = (ResultCallback3) payload;
                // CopyOnWriteArraySet iterates over a snapshot, so entries added or removed while
                // callbacks run do not disturb this loop.
                Iterator it = copyOnWriteArraySet.iterator();
                while (it.hasNext()) {
                    DeferredValue deferredValue = (DeferredValue) it.next();
                    // Released entries are skipped entirely: no flag is added, pending is not set
                    // and no callback runs.
                    if (!deferredValue.released) {
                        // -1 means there is no flag to record, but the entry is still marked
                        // pending and notified; for example, arg 3 adds 3 to each live entry's
                        // flags, while arg -1 adds nothing.
                        if (flag != -1) {
                            deferredValue.flags.add(flag);
                        }
                        deferredValue.pending = true;
                        resultCallback3.invoke(deferredValue.value);
                    }
                }
                break;
            // Catches kind 5 and every unknown kind, so an unknown kind whose target is not a
            // MultiTypeHolder throws ClassCastException here.
            default:
                MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.target;
                int type = arg;
                Object item0 = payload;
                multiTypeHolder.onItemEvent(type, item0);
                break;
        }
    }

}
