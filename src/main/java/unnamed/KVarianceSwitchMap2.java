/*
 * Static table from KVariance ordinal to a case number: INVARIANT 1, IN 2, OUT 3, numbered
 * differently from the other KVariance table. Each store tolerates NoSuchFieldError and leaves 0
 * when a constant is missing.
 */
package unnamed;

import kotlin.reflect.KVariance;

public abstract class KVarianceSwitchMap2 {

    public static final int[] $SwitchMap$kotlin$reflect$KVariance;

    static {

        int[] iArr = new int[KVariance.values().length];

        try {

            iArr[KVariance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }

        try {

            iArr[KVariance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }

        try {

            iArr[KVariance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }

        $SwitchMap$kotlin$reflect$KVariance = iArr;
    }
}
