/*
 * Builds a switch lookup from AuthenticationState ordinals, with Login mapped to 1 and Logout to
 * 2. Each store is guarded, so a missing constant leaves its slot at 0 instead of failing class
 * loading.
 */
package unnamed;

import com.obrodex.android.cloud.manager.AuthenticationManager;

public abstract class AuthenticationStateSwitchMap {

    public static final int[] $SwitchMap$com$obrodex$android$cloud$manager$AuthenticationManager$AuthenticationState;

    static {
        int[] iArr = new int[AuthenticationManager.AuthenticationState.values().length];
        try {
            iArr[AuthenticationManager.AuthenticationState.Login.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AuthenticationManager.AuthenticationState.Logout.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$cloud$manager$AuthenticationManager$AuthenticationState = iArr;
    }
}
