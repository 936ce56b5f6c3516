/*
 * Builds a fragment manager by setting the fields of base class q to fresh collections and helper
 * objects. Most helpers get a back reference to this manager before they are stored.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class FragmentHostManager extends androidx.fragment.app.q {
    public FragmentHostManager() {
        this.a = new ArrayList();
        // The registry gets its list and two maps before it is assigned to c.
        androidx.fragment.app.t registry = new androidx.fragment.app.t();
        registry.a = new ArrayList();
        registry.b = new HashMap();
        registry.c = new HashMap();
        // Each fence orders a helper's field writes before the store that publishes it to the
        // manager.
        VarHandle.storeStoreFence();
        this.c = registry;
        androidx.fragment.app.p holder = new androidx.fragment.app.p();
        holder.c = this;
        VarHandle.storeStoreFence();
        this.f_2 = holder;
        this.h = new ManagerCallback(this, 1);
        this.i = new AtomicInteger();
        // Three maps wrapped with Collections.synchronizedMap, so each single call on them is
        // synchronized.
        this.j = Collections.synchronizedMap(new HashMap());
        this.k = Collections.synchronizedMap(new HashMap());
        this.l = Collections.synchronizedMap(new HashMap());
        CameraValueHelper helper = new CameraValueHelper(6, false);
        helper.primary = new CopyOnWriteArrayList();
        helper.secondary = this;
        VarHandle.storeStoreFence();
        this.m = helper;
        // A copy-on-write list can be iterated while entries are added or removed.
        this.n = new CopyOnWriteArrayList();
        // The four ManagerListener instances differ only by their kind argument, 0 to 3, and are
        // stored in o, p, q and r_2.
        ManagerListener callbacks0 = new ManagerListener(0);
        callbacks0.manager = this;
        VarHandle.storeStoreFence();
        this.o = callbacks0;
        ManagerListener callbacks1 = new ManagerListener(1);
        callbacks1.manager = this;
        VarHandle.storeStoreFence();
        this.p = callbacks1;
        ManagerListener callbacks2 = new ManagerListener(2);
        callbacks2.manager = this;
        VarHandle.storeStoreFence();
        this.q = callbacks2;
        ManagerListener callbacks3 = new ManagerListener(3);
        callbacks3.manager = this;
        VarHandle.storeStoreFence();
        this.r_2 = callbacks3;
        ManagerMenuHandler stateHelper = new ManagerMenuHandler();
        stateHelper.manager = this;
        VarHandle.storeStoreFence();
        this.s = stateHelper;
        // t starts at -1 rather than the default zero.
        this.t = -1;
        ManagerFactory dispatcher = new ManagerFactory();
        dispatcher.manager = this;
        VarHandle.storeStoreFence();
        this.y = dispatcher;
        this.z = new UploadStatusMapper(1);
        this.D = new ArrayDeque();
        ManagerRunnable callback = new ManagerRunnable(2);
        callback.target = this;
        VarHandle.storeStoreFence();
        this.N = callback;
    }
}
