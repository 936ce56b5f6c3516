/*
 * Saves, through the saved-state registry, the names of classes to restore. The constructor
 * registers this provider under a fixed key. addClassToRestore collects names, and saveState
 * returns a Bundle that lists them in insertion order under "classes_to_restore".
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class RestarterRegistry implements SavedStateProvider {
    /**
     * Insertion-ordered, so the saved list keeps add order, and a name added twice is stored once.
     */
    public final LinkedHashSet classesToRestore = new LinkedHashSet<>();

    public RestarterRegistry(SavedStateRegistry registry) {
        // Registering in the constructor makes the provider active as soon as the object exists.
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    public final void addClassToRestore(String className) {
        this.classesToRestore.add(className);
    }

    @Override
    public final Bundle saveState() {
        Map map = Collections.emptyMap();
        Pair[] pairs;
        if (map.isEmpty()) {
            pairs = new Pair[0];
        } else {
            ArrayList list = new ArrayList<>(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                CommonHelpers.addPair((String) entry.getKey(), entry.getValue(), list);
            }
            pairs = (Pair[]) list.toArray(new Pair[0]);
        }
        // The map is empty, so the bundle starts with no pairs and holds only the class list
        // written next.
        Bundle r = Objects2.bundleOf(Arrays.copyOf(pairs, pairs.length));
        ComposeUiUtils.putStringList(r, "classes_to_restore", CollectionsKt.toList(this.classesToRestore));
        return r;
    }
}
