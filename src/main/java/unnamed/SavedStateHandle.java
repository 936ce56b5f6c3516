/*
 * Reads and writes saved values by string key. It is backed by a StateHolder whose regular, flow
 * and provider maps share keys, plus a local map of live value holders. get reads through
 * stateHolder. set validates the value, updates any MutableValueHolder registered in values, then
 * writes to stateHolder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SavedStateHandle {
    public LinkedHashMap values;
    public StateHolder stateHolder;

    /**
     * A non-null value in the key's flow wins over the regular map; a null flow value falls
     * through to the regular map. A ClassCastException during the lookup removes the key from all
     * three maps and returns null.
     */
    public final Object get(String str) {
        StateHolder stateHolder = this.stateHolder;
        LinkedHashMap regular = (LinkedHashMap) stateHolder.regularValues;
        LinkedHashMap flows = (LinkedHashMap) stateHolder.flows;
        try {
            ObservableHolder observableHolder = (ObservableHolder) flows.get(str);
            if (observableHolder != null) {
                Object value = ((MutableStateFlow) observableHolder).getValue();
                if (value != null) {
                    return value;
                }
            }
            return regular.get(str);
        } catch (ClassCastException e) {
            regular.remove(str);
            ((LinkedHashMap) stateHolder.providers).remove(str);
            flows.remove(str);
            return null;
        }
    }

    /**
     * A non-null value must be an instance of one of SavedStateTypes.allowedTypes, checked in list
     * order, or failWithType is called. A null value skips the check.
     */
    public final void set(String key, String value) {
        if (value != null) {
            // only values of an allowed type may be saved
            ArrayList allowedTypes = SavedStateTypes.allowedTypes;
            if (allowedTypes != null && allowedTypes.isEmpty()) {
                ProtoPreconditions.failWithType("Can't put value with type ", value.getClass(), " into saved state");
                return;
            }
            Iterator iterator = allowedTypes.iterator();
            do {
                if (!iterator.hasNext()) {
                    ProtoPreconditions.failWithType("Can't put value with type ", value.getClass(), " into saved state");
                    return;
                }
            } while (!((Class) iterator.next()).isInstance(value));
        } else {
            ArrayList allowedClasses = SavedStateTypes.allowedTypes;
        }
        Object holder = this.values.get(key);
        MutableValueHolder valueHolder;
        if (holder instanceof MutableValueHolder) {
            valueHolder = (MutableValueHolder) holder;
        } else {
            valueHolder = null;
        }
        // The holder in values is updated before stateHolder. Keys without a MutableValueHolder
        // only reach stateHolder.
        if (valueHolder != null) {
            valueHolder.assign(value);
        }
        this.stateHolder.setValue(value, key);
    }
}
