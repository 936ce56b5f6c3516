/*
 * Reports a new integer range when one end is edited. Kind 0 takes the invoked value as the new
 * start and keeps the current end. Other kinds keep the start and use the value as the new end.
 */
package unnamed;

import kotlin.Unit;

public final class RangeCallbackLambda implements UnaryFunction {
    public final int kind;
    public UnaryFunction callback;
    public BaseWrapper range;

    public RangeCallbackLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // With range (3, 8), invoking kind 0 with 5 sends (5, 8) to the callback. The
                // range must be an IntRangeValue.
                this.callback.invoke(new IntRangeValue((Integer) obj, ((IntRangeValue) this.range).end));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(new IntRangeValue(((IntRangeValue) this.range).start, (Integer) obj));
                return Unit.INSTANCE;
        }
    }
}
