/*
 * computeResult acts by mode: STRICT throws the stored WindowStrictModeException, LOG formats tag
 * and value into a string and returns null, and QUIET returns null. copyWithListener ignores its
 * arguments and returns this same instance.
 */
package unnamed;

import androidx.window.core.VerificationMode;
import androidx.window.core.WindowStrictModeException;

public final class StrictModeVerifier extends AppUtils4 {
    public Object value;
    public String tag;
    public VerificationMode mode;
    public WindowStrictModeException failure;

    @Override
    public final AppUtils4 copyWithListener(String s, UnaryFunction unaryFunction) {
        return this;
    }

    @Override
    public final Object computeResult() {
        try {
            VerificationMode verificationMode = mode;

            switch (verificationMode) {
            case STRICT:
                throw failure;

            case LOG:
                // value must be non-null here; getClass throws NullPointerException otherwise.
                value.getClass();
                String s = tag + " value: " + value;
                return null;

            case QUIET:
                return null;

            default:
                ThrowHelpers.unreachable();
                return null;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Rethrows any Throwable unchecked through the erased type variable.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
