package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Writes camera readings into state flows. */
public final class FlowValues {
    private FlowValues() {
    }

    /** Sets the flow to value. The third argument is the unused continuation slot of the call. */
    public static void emitFloat(float value, MutableStateFlow flow, Object unused) {
        flow.setValue(value);
    }
}
