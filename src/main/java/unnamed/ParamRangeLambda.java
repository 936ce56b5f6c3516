/*
 * Callback that reads two Compose states each time it runs and pushes derived values into a
 * ScalarTarget argument. Kinds 0 and 1 apply the larger of two numeric states. Kind 2 and above
 * turn a dp state into a negated pixel offset using the target's density, then apply one minus the
 * second state as a fraction.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;

public final class ParamRangeLambda implements UnaryFunction {
    public final int kind;
    public State first;
    public State second;

    public ParamRangeLambda(State center, MutableStateValue colors, int i) {
        this.kind = i;
        this.first = center;
        this.second = colors;
    }

    /**
     * Leaves both states null, so they must be assigned before invoke or the reads throw.
     */
    public ParamRangeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        State state = this.first;
        State state2 = this.second;
        switch (i) {
            case 0:
                // The argument must be a non-null ScalarTarget; otherwise the getClass call or the
                // cast throws.
                TypedCallable target = (TypedCallable) obj;
                target.getClass();
                // For example, states holding 0.3 and 0.7 apply 0.7.
                float maxValue = Math.max(((Number) state.getValue()).floatValue(), ((Number) state2.getValue()).floatValue());
                ScalarTarget scalarTarget = (ScalarTarget) target;
                scalarTarget.applyValue(maxValue);
                break;
            case 1:
                TypedCallable target2 = (TypedCallable) obj;
                target2.getClass();
                float maxValue2 = Math.max(((Number) state.getValue()).floatValue(), ((Number) state2.getValue()).floatValue());
                ScalarTarget scalarTarget2 = (ScalarTarget) target2;
                scalarTarget2.applyValue(maxValue2);
                break;
            case 2:
                TypedCallable target3 = (TypedCallable) obj;
                target3.getClass();
                float dpValue = ((DpValue) state.getValue()).value;
                ScalarTarget scalarTarget3 = (ScalarTarget) target3;
                // For example, 8 dp at density 2.5 applies -20, and a second state of 0.25 applies
                // fraction 0.75.
                scalarTarget3.applyValue(-(dpValue * scalarTarget3.density.value()));
                float floatValue = ((Number) state2.getValue()).floatValue();
                scalarTarget3.applyFraction(1.0f - floatValue);
                break;
            default:
                TypedCallable target4 = (TypedCallable) obj;
                target4.getClass();
                float dpValue2 = ((DpValue) state.getValue()).value;
                ScalarTarget scalarTarget4 = (ScalarTarget) target4;
                scalarTarget4.applyValue(-(dpValue2 * scalarTarget4.density.value()));
                float floatValue2 = ((Number) state2.getValue()).floatValue();
                scalarTarget4.applyFraction(1.0f - floatValue2);
                break;
        }
        return unit;
    }
}
