/*
 * Switch lookup table giving KVariance ordinals the case numbers 1 to 3 for INVARIANT, IN and OUT.
 * Each entry is set in its own try block that catches NoSuchFieldError. If a constant is missing
 * at run time, only its entry is skipped and the others are still filled.
 */
package unnamed;

import kotlin.reflect.KVariance;

public abstract class KVarianceIndexMap {
    public static final int[] $SwitchMap$kotlin$reflect$KVariance;

    static {
        int[] ordinals = new int[KVariance.values().length];
        try {
            ordinals[KVariance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[KVariance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[KVariance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlin$reflect$KVariance = ordinals;
    }
}
