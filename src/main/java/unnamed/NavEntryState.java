/*
 * Holds the route, destination, owner and lifecycle parts of one navigation entry. The first call
 * to updateState attaches and restores saved state, and every call then sets the entry lifecycle
 * to the lower of the host state and the maximum state. toBundle exports the saved arguments as a
 * separate Bundle, or null when there are none.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle$State;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class NavEntryState {

    public String routeName;
    public BaseNode destination;
    public NavEntryOwner entryOwner;
    public boolean resumed;
    public EntryLifecycle lifecycleRegistry;
    public Lifecycle$State hostState;
    public Lifecycle$State maxState;
    public NavGraphModel navGraph;
    public EntryViewModelStore viewModelStore;
    public SavedStateStore savedStateStore;
    public SavedStateController saver;
    public Bundle savedArgs;
    public Bundle restoredArgs;

    public final Bundle toBundle() {
        Bundle savedArgs = this.savedArgs;
        if (savedArgs == null) {
            return null;
        }
        // The result starts from an empty set of pairs and then receives every mapping of
        // savedArgs, so adding or removing keys in the returned Bundle leaves savedArgs unchanged.
        Map map = MapsKt.emptyMap();
        Pair[] pairs;
        if (map.isEmpty()) {
            pairs = new Pair[0];
        } else {
            ArrayList list = new ArrayList(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                BundlePairs.addPair((String) entry.getKey(), entry.getValue(), list);
            }
            pairs = (Pair[]) list.toArray(new Pair[0]);
        }
        Bundle bundle = Objects2.bundleOf(Arrays.copyOf(pairs, pairs.length));
        bundle.putAll(savedArgs);
        return bundle;
    }

    public final void updateState() {
        SavedStateController savedStateController = this.saver;
        // The resumed flag makes this block run only once. performAttach runs before restoreState,
        // and the flag is already set before the restore happens.
        if (!this.resumed) {
            savedStateController.controller.performAttach();
            this.resumed = true;
            if (this.viewModelStore != null) {
                Mp3Tables.enableSavedState(this.entryOwner);
            }
            savedStateController.restoreState(this.restoredArgs);
        }
        // Lifecycle states are ordered by ordinal, so the smaller state wins. A host at RESUMED
        // with a maximum of STARTED gives STARTED, and a host at CREATED with a maximum of RESUMED
        // gives CREATED. Equal states take maxState.
        int ordinal = this.hostState.ordinal();
        int ordinal2 = this.maxState.ordinal();
        EntryLifecycle lifecycle = this.lifecycleRegistry;
        if (ordinal < ordinal2) {
            lifecycle.setCurrentState(this.hostState);
            return;
        }
        lifecycle.setCurrentState(this.maxState);
    }

    @Override
    public final String toString() {
        return TypeFactory.FACTORY.typeOf(NavEntryOwner.class).getSimpleName() + "(" + this.routeName + ") destination=" + this.destination;
    }
}
