/*
 * Selects the preset named by selected through the PresetsViewModel, but only while enabled is set
 * and selected differs from current. Equal strings, including two nulls, make this a no-op, so
 * repeating the same choice does not reselect.
 */
package unnamed;

import com.obrodex.android.camera.ui.viewmodel.PresetsViewModel;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PresetChangeAction implements Function0 {
    public PresetsViewModel viewModel;
    public State current;
    public boolean enabled;
    public State selected;

    @Override
    public final Object invoke() {
        boolean isEnabled = this.enabled;
        PresetsViewModel presetsViewModel = this.viewModel;
        State composeMutableState = this.current;
        State composeState = this.selected;
        if (isEnabled && !Intrinsics.areEqual((String) composeMutableState.getValue(), (String) composeState.getValue())) {
            presetsViewModel.selectPreset((String) composeState.getValue());
        }
        return Unit.INSTANCE;
    }
}
