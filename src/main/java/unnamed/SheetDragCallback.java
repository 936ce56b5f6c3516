/*
 * The constructor fixes the behaviour. The state-taking constructor gives kind 0, which answers
 * whether a sheet value change may proceed by reporting whether the state's valueLock is unlocked.
 * The no-argument constructor gives kind 1, which applies a drag delta to the state and returns
 * how much of it was used.
 */
package unnamed;

import androidx.compose.material3.SheetValue;

public final class SheetDragCallback implements UnaryFunction {
    public final int kind;
    public ScrollPositionState state;

    public SheetDragCallback(ScrollPositionState state) {
        this.kind = 0;
        this.state = state;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((SheetValue) obj).getClass();
                return Boolean.valueOf(!this.state.valueLock.isLocked());
            default:
                // Consumes the delta within [0, max], keeping the fractional rest for the next call.
                float fFloatValue = (Float) obj;
                float absolute = this.state.value.getIntValue() + fFloatValue + this.state.accumulator;
                float fClamp = Preconditions.clamp(absolute, 0.0f, this.state.maxValue.getIntValue());
                boolean changed = absolute != fClamp;
                float consumed = fClamp - this.state.value.getIntValue();
                int rounded = Math.round(consumed);
                this.state.value.setIntValue(this.state.value.getIntValue() + rounded);
                this.state.accumulator = consumed - rounded;
                // Example: value 98, max 100, accumulator 0 and delta 5 give absolute 103, clamped
                // to 100, so 2 is consumed and returned. Calls that are not clamped return the
                // caller's delta rather than consumed.
                return Float.valueOf(changed ? consumed : fFloatValue);
        }
    }

    public SheetDragCallback() {
        this.kind = 1;
    }
}
