package unnamed;

import kotlin.Unit;

/**
 * Sets the progress bar range semantics for a value coerced into its range.
 */
public final class ProgressSemanticsLambda implements UnaryFunction {
    public float value;
    public FloatRange valueRange;
    public int steps;

    @Override // UnaryFunction
    public final Object invoke(Object o) {
        float f = this.value;
        FloatRange range = this.valueRange;
        int i = this.steps;
        // The value is coerced into the range before publishing, so a value outside it reports the
        // nearest bound.
        androidx.compose.ui.semantics.f.e((SemanticsApplier) o, new ProgressSemantics(((Number) Preconditions.coerceIn(f, range)).floatValue(), range, i));
        return Unit.INSTANCE;
    }
}
