package unnamed;

import com.obrodex.android.camera.ui.viewmodel.PresetsViewModel;

public final class PresetChangeAction implements NoArgFunction {
    public PresetsViewModel viewModel;
    public ComposeMutableState current;
    public boolean enabled;
    public ComposeState selected;

    @Override
    public final Object invoke() {
        boolean isEnabled = this.enabled;
        PresetsViewModel presetsViewModel = this.viewModel;
        ComposeMutableState composeMutableState = this.current;
        ComposeState composeState = this.selected;
        // Calls selectPreset only when enabled and the selected name differs from the current one,
        // so re-picking the active preset does nothing.
        if (isEnabled && !Checks.areEqual((String) composeMutableState.getValue(), (String) composeState.getValue())) {
            presetsViewModel.selectPreset((String) composeState.getValue());
        }
        return UnitResult.INSTANCE;
    }
}
