/*
 * A no-argument callback whose classId picks one of two actions on owner's flows. A value of 0
 * sets flag to TRUE. Any other value sets flag to FALSE and then replaces state with a fresh
 * FieldUiState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateFlowSetter implements Function0 {
    public final int classId;
    /**
     * Must be assigned before invoke runs, because its fields are read directly.
     */
    public FlowHolder owner;

    public StateFlowSetter(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        FlowHolder holder = this.owner;
        switch (i) {
            case 0:
                MutableStateFlow flagFlow = holder.flag;
                Boolean bool = Boolean.TRUE;
                // getClass() throws if the flow is null, before m is reached.
                flagFlow.getClass();
                flagFlow.m(null, bool);
                return unit;
            default:
                MutableStateFlow resetFlagFlow = holder.flag;
                Boolean bool2 = Boolean.FALSE;
                resetFlagFlow.getClass();
                resetFlagFlow.m(null, bool2);
                MutableStateFlow stateFlow = holder.state;
                FieldUiState fieldUiState = new FieldUiState(null, 3, 0);
                stateFlow.getClass();
                stateFlow.m(null, fieldUiState);
                return unit;
        }
    }
}
