/*
 * Zero-argument callback whose mode picks an action on store. Mode 0 selects all source items, or
 * clears the selection when the sizes already match, and then updates hasSelection. Any other mode
 * sends null through store.event.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateFlowUpdater implements Function0 {
    /**
     * Must be set before invoke, since both branches dereference it.
     */
    public StateStore store;
    public final int mode;

    public StateFlowUpdater(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        StateStore stateStore = this.store;
        switch (i) {
            case 0: {
                ArrayList arrayList = new ArrayList();
                MutableStateFlow selected = stateStore.selected;
                // Only sizes are compared: 2 of 5 selected gives all 5, while 5 of 5 gives an
                // empty list.
                if (((List) selected.getValue()).size() != ((List) stateStore.getSourceFlow().getValue()).size()) {
                    arrayList.addAll((Collection) stateStore.getSourceFlow().getValue());
                }
                selected.m(null, arrayList);
                MutableStateFlow hasSelection = stateStore.hasSelection;
                // hasSelection is derived from the new list, so it becomes false after clearing.
                CommonUtils.emitBoolean(!arrayList.isEmpty(), hasSelection, null);
                return unit;
            }
            default:
                stateStore.event.send(null);
                return unit;
        }
    }
}
