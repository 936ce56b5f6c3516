/*
 * A no-argument action bound to a presets view model. Kind 1 enters the CREATE state through
 * enterState. Kind 0, and every other kind, writes NONE directly to uiState.
 */
package unnamed;

import com.obrodex.android.camera.ui.viewmodel.PresetsViewModel;

public final class PresetsViewModelAction implements da2 {
    public PresetsViewModel viewModel;
    public final int kind;

    public PresetsViewModelAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                PresetsViewModel presetsViewModel = viewModel;
                // Kind 0 and the default branch act the same; both write to uiState directly and
                // skip enterState.
                presetsViewModel.uiState.update(PresetsViewModel.State.NONE);
                return mz6.a;
            case 1:
                PresetsViewModel presetsViewModel2 = viewModel;
                presetsViewModel2.enterState(PresetsViewModel.State.CREATE);
                return mz6.a;
            default:
                PresetsViewModel presetsViewModel3 = viewModel;
                presetsViewModel3.uiState.update(PresetsViewModel.State.NONE);
                return mz6.a;
        }
    }
}
