/*
 * Builds a lookup table from each AuthenticationState ordinal to a switch case number: Login maps
 * to 1, Logout to 2, and any other ordinal stays 0. Each store is wrapped in a NoSuchFieldError
 * catch, so a constant missing at run time leaves its slot at 0 instead of failing class
 * initialization.
 */
package unnamed;

import com.obrodex.android.cloud.manager.AuthenticationManager;

public abstract class AuthStateSwitchMap {
    public static final int[] $SwitchMap$com$obrodex$android$cloud$manager$AuthenticationManager$AuthenticationState;

    static {
        int[] iArr = new int[AuthenticationManager.AuthenticationState.values().length];
        try {
            iArr[AuthenticationManager.AuthenticationState.Login.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AuthenticationManager.AuthenticationState.Logout.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$obrodex$android$cloud$manager$AuthenticationManager$AuthenticationState = iArr;
    }
}
