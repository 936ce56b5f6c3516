/*
 * Adapts a Kotlin no-argument function to the cloud login screen: invoke calls handleLoginAction
 * on the viewModel field and returns Unit, whatever value kind holds. The viewModel field must be
 * set before invoke runs.
 */
package unnamed;

import com.obrodex.android.cloud.ui.login.CloudLoginViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback for the login screen; every variant triggers the same view model action.
 */
public final class CloudLoginActions implements Function0 {
    public final int kind;
    public CloudLoginViewModel viewModel;

    public CloudLoginActions(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CloudLoginViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                viewModel.handleLoginAction();
                return unit;
            default:
                viewModel.handleLoginAction();
                return unit;
        }
    }
}
