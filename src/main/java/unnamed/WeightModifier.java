package unnamed;

import androidx.compose.ui.Modifier;

public interface WeightModifier {
    // Applies the weight to the modifier; the weight must be positive and is capped at Float.MAX_VALUE.
    static Modifier withWeight(WeightModifier weightModifier, Modifier modifier, float weight) {
        ((WeightScopeImpl)weightModifier).getClass();

        // Written as a negated comparison so that NaN fails the check as well as zero and
        // negatives.
        if (!(weight > 0.0)) {
            ArgumentChecks.reportInvalid("invalid weight; must be greater than zero");
        }
        return modifier.then(
                new ComposeScopeHolder(
                        true,
                        (weight > Float.MAX_VALUE) ? Float.MAX_VALUE : weight)
        );
    }
}
