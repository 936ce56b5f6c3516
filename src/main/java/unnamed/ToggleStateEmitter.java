/*
 * Collects Boolean values from a flow and writes a derived Boolean into a mutable value holder.
 * For true, it takes a two-argument function from lazyCheck and applies it to the holder's
 * transition state and current value, writing that answer. For false, it writes false without
 * calling lazyCheck.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class ToggleStateEmitter implements FlowCollector {
    public ClipUploadCallback mutableState;
    public Transition3 holder;
    public ValueProvider2 lazyCheck;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        boolean enabled = (Boolean) value;
        Transition3 holder = this.holder;
        ClipUploadCallback mutableState = this.mutableState;
        Boolean result = enabled
                ? ((Boolean) ((BinaryFunction) lazyCheck.getValue()).invoke(holder.transitionState.getState(), holder.currentState.getValue())).booleanValue()
                : false;
        ((MutableValueHolder) mutableState).setValue(result);
        return Unit.INSTANCE;
    }
}
