package unnamed;

/**
 * classId 0 sets the flag. Any other id clears the flag and resets the state. owner must be set
 * before invoke.
 */
public final class StateFlowSetter implements NoArgFunction {
    public final int classId;
    public FlowHolder owner;

    public StateFlowSetter(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        UnitValue unit = UnitValue.INSTANCE;
        FlowHolder holder = this.owner;
        switch (i) {
            case 0:
                kotlinx.coroutines.flow.b0 flagFlow = holder.flag;
                Boolean bool = Boolean.TRUE;
                flagFlow.getClass();
                flagFlow.m(null, bool);
                return unit;
            default:
                kotlinx.coroutines.flow.b0 resetFlagFlow = holder.flag;
                Boolean bool2 = Boolean.FALSE;
                resetFlagFlow.getClass();
                resetFlagFlow.m(null, bool2);
                kotlinx.coroutines.flow.b0 stateFlow = holder.state;
                // A fresh default FieldUiState replaces the current one.
                FieldUiState fieldUiState = new FieldUiState(null, 3, 0);
                stateFlow.getClass();
                stateFlow.m(null, fieldUiState);
                return unit;
        }
    }
}
