/*
 * Static table from VerificationMode ordinal to a case number: STRICT 1, LOG 2, QUIET 3, and 0 for
 * any other constant. Each store is guarded against NoSuchFieldError, so a missing constant keeps
 * its slot at 0.
 */
package unnamed;

import androidx.window.core.VerificationMode;

public abstract class VerificationModeMapping {

    public static final int[] $SwitchMap$androidx$window$core$VerificationMode;

    static {

        int[] iArr = new int[VerificationMode.values().length];

        try {

            iArr[VerificationMode.STRICT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }

        try {

            iArr[VerificationMode.LOG.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }

        try {

            iArr[VerificationMode.QUIET.ordinal()] = 3;

        } catch (NoSuchFieldError unused3) {
        }

        $SwitchMap$androidx$window$core$VerificationMode = iArr;
    }
}
