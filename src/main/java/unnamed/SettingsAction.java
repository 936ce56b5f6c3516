/*
 * Runs one of several settings actions on a `RemoteViewModel`, selected by the `kind` fixed at
 * construction. The `viewModel` field is public and set after construction, and it must be
 * assigned before `invoke`. Otherwise the call fails with a `NullPointerException`.
 */
package unnamed;

import com.obrodex.android.settings.ui.RemoteViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SettingsAction implements Function0 {
    public RemoteViewModel viewModel;
    public final int kind;

    public SettingsAction(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 1 and 6 run the same toggle, kinds 0 and 2–5 call the matching `settings` handler, and
     * every other value takes the default branch.
     */
    @Override // unnamed.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        RemoteViewModel remoteViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                remoteViewModel.settings.handleSelect();
                return unit;
            case 1:
                remoteViewModel.toggleExpanded();
                return unit;
            case 2:
                remoteViewModel.settings.handleEnable();
                return unit;
            case 3:
                remoteViewModel.settings.handleDisable();
                return unit;
            case 4:
                remoteViewModel.settings.handleReset();
                return unit;
            case 5:
                remoteViewModel.settings.handleClear();
                return unit;
            case 6:
                remoteViewModel.toggleExpanded();
                return unit;
            default:
                // Reads the current Boolean and passes its negation with null to `m`, so a
                // repeated call alternates the value.
                MutableStateFlow b0Var = remoteViewModel.loadingState;
                b0Var.m(null, !((Boolean) b0Var.getValue()).booleanValue());
                return unit;
        }
    }
}
