/*
 * Fragment that hosts named LifecycleComponent objects and relays its own lifecycle events to
 * them. Components are registered and looked up by string key through the TaskHolder in manager,
 * whose target is treated as a Map from key to component. Each lifecycle override calls the
 * superclass first, then records a state value on the holder or delegates to one of its dispatch
 * methods, and then reaches every registered component. dump and onActivityResult pass their
 * arguments unchanged to every component.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

public final class ComponentFragment extends androidx.fragment.app.m implements ComponentHolder {
    public static final WeakHashMap instances = new WeakHashMap();
    /**
     * Owns the key-to-component map that all overrides read; each fragment instance has its own.
     */
    public final TaskHolder manager = new TaskHolder();

    @Override // unnamed.ComponentHolder
    public final void addComponent(String key, LifecycleComponent lifecycleComponent) {
        this.manager.addCallback(key, lifecycleComponent);
    }

    @Override // unnamed.ComponentHolder
    public final LifecycleComponent getComponent(Class type, String key) {
        return (LifecycleComponent) type.cast(((Map) this.manager.target).get(key));
    }

    @Override // androidx.fragment.app.m
    public final void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        super.dump(prefix, fileDescriptor, printWriter, args);
        for (LifecycleComponent lifecycleComponent : (Collection<LifecycleComponent>) ((Map) this.manager.target).values()) {
            lifecycleComponent.dump(prefix, fileDescriptor, printWriter, args);
        }
    }

    @Override // androidx.fragment.app.m
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        for (LifecycleComponent lifecycleComponent : (Collection<LifecycleComponent>) ((Map) this.manager.target).values()) {
            lifecycleComponent.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override // androidx.fragment.app.m
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.manager.dispatchCreate(bundle);
    }

    @Override // androidx.fragment.app.m
    public final void onDestroy() {
        super.onDestroy();
        TaskHolder taskHolder = this.manager;
        // The state is written before the loop, so it already holds the new value while the
        // components run their onDestroy.
        taskHolder.state = 5;
        for (LifecycleComponent lifecycleComponent : (Collection<LifecycleComponent>) ((Map) taskHolder.target).values()) {
            lifecycleComponent.onDestroy();
        }
    }

    @Override // androidx.fragment.app.m
    public final void onResume() {
        super.onResume();
        TaskHolder taskHolder = this.manager;
        taskHolder.state = 3;
        for (LifecycleComponent lifecycleComponent : (Collection<LifecycleComponent>) ((Map) taskHolder.target).values()) {
            lifecycleComponent.onResume();
        }
    }

    @Override // androidx.fragment.app.m
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        this.manager.dispatchSaveInstanceState(bundle);
    }

    @Override // androidx.fragment.app.m
    public final void onStart() {
        super.onStart();
        TaskHolder taskHolder = this.manager;
        // As in onResume, onStop and onDestroy, the state is set before any component is called,
        // so a component sees the holder already in the new state.
        taskHolder.state = 2;
        for (LifecycleComponent lifecycleComponent : (Collection<LifecycleComponent>) ((Map) taskHolder.target).values()) {
            lifecycleComponent.onStart();
        }
    }

    @Override // androidx.fragment.app.m
    public final void onStop() {
        super.onStop();
        TaskHolder taskHolder = this.manager;
        taskHolder.state = 4;
        for (LifecycleComponent lifecycleComponent : (Collection<LifecycleComponent>) ((Map) taskHolder.target).values()) {
            lifecycleComponent.onStop();
        }
    }
}
