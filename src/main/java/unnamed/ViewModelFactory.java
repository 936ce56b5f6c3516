/*
 * Zero-argument factory whose kind, fixed at construction, decides what invoke builds. Kind 3
 * returns a fresh ToggleState, and any other kind throws IllegalArgumentException naming the kind.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ViewModelFactory implements Function0 {
    public final int kind;

    public ViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int f = this.kind;
        switch (f) {
            case 3 -> {
                ToggleState value = new ToggleState();
                value.progress = 0.0F;
                value.enabledFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
                // Each read-only view wraps its mutable flow, so it must be created after that
                // flow is assigned. visibleFlow gets no read-only view.
                value.enabledLock = FlowKt.asStateFlow(value.enabledFlow);
                value.visibleFlow = StateFlowKt.MutableStateFlow(OffsetUtils.fromPacked(0L));
                value.pressedFlow = StateFlowKt.MutableStateFlow(OffsetUtils.fromPacked(0L));
                value.pressedLock = FlowKt.asStateFlow(value.pressedFlow);
                value.focusFlow = StateFlowKt.MutableStateFlow(OffsetUtils.fromPacked(0L));
                value.focusLock = FlowKt.asStateFlow(value.focusFlow);
                // The store-store fence keeps the field writes above from being reordered after
                // the later write that publishes the returned reference.
                VarHandle.storeStoreFence();
                return value;
            }
            // The other kinds (no caller builds them) stand in ViewModelFactoryUncalled.java.
            default -> throw new IllegalArgumentException("kind " + f);
        }
    }
}
