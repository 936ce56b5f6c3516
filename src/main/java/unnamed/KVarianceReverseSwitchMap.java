/*
 * Static table from KVariance ordinal to a case number: IN 1, INVARIANT 2, OUT 3. Each store is
 * guarded against NoSuchFieldError, so a missing constant leaves its slot at 0.
 */
package unnamed;

import kotlin.reflect.KVariance;

public abstract class KVarianceReverseSwitchMap {

    public static final int[] $SwitchMap$kotlin$reflect$KVariance;

    static {

        int[] iArr = new int[KVariance.values().length];

        try {

            iArr[KVariance.IN.ordinal()] = 1;

        } catch (NoSuchFieldError unused) {
        }

        try {

            iArr[KVariance.INVARIANT.ordinal()] = 2;

        } catch (NoSuchFieldError unused2) {
        }

        try {

            iArr[KVariance.OUT.ordinal()] = 3;

        } catch (NoSuchFieldError unused3) {
        }

        $SwitchMap$kotlin$reflect$KVariance = iArr;
    }
}
