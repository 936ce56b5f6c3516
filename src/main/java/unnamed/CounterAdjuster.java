/*
 * Raises or lowers the nestingCount field of a target object, and the variant decides the target's
 * type: 0 means a Composer and any other value means a NestedCounterOwner. The target must be
 * assigned and of that type before either method is called, or the cast fails.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class CounterAdjuster {
    public final int variant;
    public Object target;

    public CounterAdjuster(int variant) {
        this.variant = variant;
    }

    public final void decrement() {
        switch (this.variant) {
            case 0:
                ((Composer) this.target).nestingCount--;
                return;
            default:
                ((NestedCounterOwner) this.target).nestingCount--;
                return;
        }
    }

    public final void increment() {
        switch (this.variant) {
            case 0:
                ((Composer) this.target).nestingCount++;
                return;
            default:
                ((NestedCounterOwner) this.target).nestingCount++;
                return;
        }
    }
}
