/*
 * A platform Fragment that keeps keyed LifecycleComponent observers in a TaskHolder registry and
 * relays its own callbacks to them. Each lifecycle callback first runs the superclass method. It
 * then writes a stage code into the registry's state field and calls the matching method on every
 * observer, in the iteration order of the registry map. Activity results and dump output are
 * relayed to each observer in the same way. The registry saves its data in onSaveInstanceState and
 * reads it back in onCreate.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class LifecycleHelperFragment extends Fragment implements ComponentHolder {

    public static final WeakHashMap instances = new WeakHashMap();
    public final TaskHolder observerRegistry = new TaskHolder();

    @Override
    public final void putObserver(String key, LifecycleComponent lifecycleComponent) {
        this.observerRegistry.register(key, lifecycleComponent);
    }

    @Override
    public final LifecycleComponent getObserver(Class type, String key) {
        // Returns null when nothing is stored under the key. Class.cast throws ClassCastException
        // if the stored observer is not of the requested type.
        return (LifecycleComponent) type.cast(((Map) this.observerRegistry.observers).get(key));
    }

    @Override
    public final Activity getHostActivity() {
        // This is null while the fragment is not attached to an activity.
        return this.getActivity();
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
        // The fragment's own dump is written first, then each observer appends its output with the
        // same prefix and writer.
        Iterator it = ((Map) this.observerRegistry.observers).values().iterator();
        while (it.hasNext()) {
            ((LifecycleComponent) it.next()).dump(prefix, fd, writer, args);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Iterator it = ((Map) this.observerRegistry.observers).values().iterator();
        while (it.hasNext()) {
            ((LifecycleComponent) it.next()).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is null on a first creation and is passed to the registry as is.
        this.observerRegistry.restoreState(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This class writes these stage codes: 2 in onStart, 3 in onResume, 4 in onStop and 5 in
        // onDestroy. Each code is stored before the observers are called.
        this.observerRegistry.state = 5;
        Iterator it = ((Map) this.observerRegistry.observers).values().iterator();
        while (it.hasNext()) {
            ((LifecycleComponent) it.next()).onDestroy();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.observerRegistry.state = 3;
        Iterator it = ((Map) this.observerRegistry.observers).values().iterator();
        while (it.hasNext()) {
            ((LifecycleComponent) it.next()).onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This runs after the superclass has written its own state, so the registry adds its
        // entries to the same Bundle.
        this.observerRegistry.saveState(outState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.observerRegistry.state = 2;
        Iterator it = ((Map) this.observerRegistry.observers).values().iterator();
        while (it.hasNext()) {
            ((LifecycleComponent) it.next()).onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.observerRegistry.state = 4;
        Iterator it = ((Map) this.observerRegistry.observers).values().iterator();
        while (it.hasNext()) {
            ((LifecycleComponent) it.next()).onStop();
        }
    }
}
