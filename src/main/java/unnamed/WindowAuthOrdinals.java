/*
 * Builds two case-number tables once at class load, each indexed by enum ordinal: WindowInfo.Type
 * maps A, B and C to 1, 2 and 3, and MfaVerifyState maps verifyOTP to 1 and verifyEmail to 2.
 * Constants not listed keep 0.
 */
package unnamed;

import com.obrodex.android.cloud.manager.AuthenticationManager;
import com.obrodex.android.ui.theme.WindowInfo;

public abstract class WindowAuthOrdinals {
    public static final int[] $SwitchMap$com$obrodex$android$ui$theme$WindowInfo$Type;
    public static final int[] $SwitchMap$com$obrodex$android$cloud$manager$AuthenticationManager$MfaVerifyState;

    static {
        int[] typeOrdinals = new int[WindowInfo.Type.values().length];
        // Each assignment has its own try, so a constant missing at run time leaves only its slot
        // at 0.
        try {
            typeOrdinals[WindowInfo.Type.A.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[WindowInfo.Type.B.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[WindowInfo.Type.C.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$ui$theme$WindowInfo$Type = typeOrdinals;
        // The second table is sized from its own enum, independently of the first.
        int[] stateOrdinals = new int[AuthenticationManager.MfaVerifyState.values().length];
        try {
            stateOrdinals[AuthenticationManager.MfaVerifyState.verifyOTP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[AuthenticationManager.MfaVerifyState.verifyEmail.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$cloud$manager$AuthenticationManager$MfaVerifyState = stateOrdinals;
    }
}
