package unnamed;

import kotlin.Pair;

public final class StateUpdateFunction implements OneArgFunction {
    public final int variant;
    public MutableValue pairState;
    public MutableValue valueState;

    public StateUpdateFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        boolean matches = false;
        // Variant 0 stores in pairState whether the incoming Float exactly equals valueState.
        // Float == means NaN never matches.
        switch (variant) {
            case 0:
                float floatValue = ((Number) this.valueState.getValue()).floatValue();
                MutableValue mutableState = this.pairState;
                if (((Float) value).floatValue() == floatValue) {
                    matches = true;
                }
                mutableState.setValue(Boolean.valueOf(matches));
                return unit;
            default:
                // The value is only cast, so a non-DimensionPair throws. It is otherwise unused,
                // and both states are reset.
                DimensionPair dimensionPair = (DimensionPair) value;
                this.valueState.setValue(Boolean.TRUE);
                this.pairState.setValue(new Pair(Boolean.FALSE, 0));
                return unit;
        }
    }
}
