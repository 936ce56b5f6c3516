/*
 * Updates shared Compose state from its argument, with variant choosing the behaviour. Variant 0
 * sets pairState to whether the given Float exactly equals the number in valueState. Any other
 * variant ignores the Offset it receives, sets valueState to true and resets pairState to a pair
 * of false and 0.
 */
package unnamed;

import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;

public final class StateUpdateFunction implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public MutableState pairState;
    public MutableState valueState;

    public StateUpdateFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        boolean matches = false;
        switch (variant) {
            case 0:
                float floatValue = ((Number) this.valueState.getValue()).floatValue();
                MutableState mutableState = this.pairState;
                // The comparison is exact: 0.5f against 0.5f gives true, while 0.5f against
                // 0.50001f gives false.
                if (((Float) value).floatValue() == floatValue) {
                    matches = true;
                }
                mutableState.setValue(Boolean.valueOf(matches));
                return unit;
            default:
                Offset dimensionPair = (Offset) value;
                // These two writes happen together on every call, whatever the offset.
                this.valueState.setValue(Boolean.TRUE);
                this.pairState.setValue(new Pair(Boolean.FALSE, 0));
                return unit;
        }
    }
}
