/*
 * Maps each VelocityTracker1D.Strategy ordinal to a case number: Impulse to 1, Lsq2 to 2 and any
 * other constant to 0.
 */
package unnamed;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

public abstract class VelocityStrategyMapping {
    public static final int[] $SwitchMap$androidx$compose$ui$input$pointer$util$VelocityTracker1D$Strategy;

    static {
        int[] mapping = new int[VelocityTracker1D.Strategy.values().length];
        // A NoSuchFieldError for one constant is swallowed, leaving its slot 0 without affecting
        // the other.
        try {
            mapping[VelocityTracker1D.Strategy.Impulse.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[VelocityTracker1D.Strategy.Lsq2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$compose$ui$input$pointer$util$VelocityTracker1D$Strategy = mapping;
    }
}
