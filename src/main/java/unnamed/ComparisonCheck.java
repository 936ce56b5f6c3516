/*
 * Boolean check over a ScrollRange. Mode 0 reports whether value is still below maxValue, and any
 * other mode reports whether value is above zero.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComparisonCheck implements Function0 {
    public final int mode;
    public ScrollRange bounds;

    public ComparisonCheck(final int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        final int mode = this.mode;
        boolean b = false;
        final ScrollRange bounds = this.bounds;
        // Example: value 30 with maxValue 100 gives true for mode 0, and value 0 gives false for
        // any other mode. bounds must be assigned before invoke.
        switch (mode) {
            case 0: {
                if (bounds.value.getFloatValue() < bounds.maxValue.getFloatValue()) {
                    b = true;
                }
                return b;
            }
            default: {
                if (bounds.value.getFloatValue() > 0.0f) {
                    b = true;
                }
                return b;
            }
        }
    }
}
