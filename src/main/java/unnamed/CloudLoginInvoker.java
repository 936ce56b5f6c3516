/*
 * Kotlin Function0 that resets the login state on viewModel and then runs callback, returning
 * Unit.
 */
package unnamed;

import com.obrodex.android.cloud.ui.login.CloudLoginViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloudLoginInvoker implements Function0 {

    /**
     * Both switch branches do the same thing, so the result does not depend on kind.
     */
    public final int kind;

    /**
     * viewModel and callback are not set by the constructor. Both must be assigned before invoke
     * dereferences them, and the reset always runs before the callback.
     */
    public CloudLoginViewModel viewModel;

    public Function0 callback;

    public CloudLoginInvoker(int type) {
        kind = type;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                CloudLoginViewModel loginViewModel = viewModel;
                Function0 callback = this.callback;
                loginViewModel.resetLoginState();
                callback.invoke();
                return unit;
            default:
                CloudLoginViewModel loginViewModel2 = viewModel;
                Function0 callback2 = this.callback;
                loginViewModel2.resetLoginState();
                callback2.invoke();
                return unit;
        }
    }
}
