/*
 * Runs a preset action on PresetsViewModel using the String preset name held in selectedPreset.
 * switchingField 0 applies that preset; any other value saves under it and clears the view model's
 * preset name. Both paths end by setting uiState to State.NONE.
 */
package unnamed;

import com.obrodex.android.camera.ui.viewmodel.PresetsViewModel;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PresetSelectionAction implements Function0 {
    public PresetsViewModel viewModel;
    public MutableState selectedPreset;
    public final int switchingField;

    public PresetSelectionAction(int switchingField) {
        this.switchingField = switchingField;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.switchingField) {
            case 0:
                PresetsViewModel viewModel = this.viewModel;
                String preset = (String) selectedPreset.getValue();
                // The preset is applied before uiState goes back to NONE.
                viewModel.applyPreset(preset);
                viewModel.uiState.setValue(PresetsViewModel.State.NONE);
                return unit;
            default:
                PresetsViewModel viewModel1 = this.viewModel;
                String preset1 = (String) selectedPreset.getValue();
                viewModel1.savePreset(preset1);
                viewModel1.setPresetName("");
                viewModel1.uiState.setValue(PresetsViewModel.State.NONE);
                return unit;
        }
    }
}
