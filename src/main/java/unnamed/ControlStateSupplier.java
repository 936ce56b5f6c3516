package unnamed;

import com.obrodex.android.camera.ui.CameraScreenViewModel;
import com.obrodex.android.ui.entity.Control;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The variant picks which state of the camera screen view model is set or read.
 */
public final class ControlStateSupplier implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public CameraScreenViewModel viewModel;

    public ControlStateSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        boolean result = true;
        CameraScreenViewModel cameraScreenViewModel = this.viewModel;
        switch (variant) {
            case 0:
                MutableStateFlow flow = cameraScreenViewModel.activationFlow;
                // Writes true only when activation is currently false.
                if (!((Boolean) flow.getValue()).booleanValue()) {
                    flow.m(null, Boolean.TRUE);
                }
                return unit;
            case 1:
                cameraScreenViewModel.setPrimaryEnabled(true);
                return unit;
            case 2:
                cameraScreenViewModel.setSecondaryEnabled(true);
                return unit;
            case 3:
                // Variants 3 and 4 both return the control states map itself.
                return cameraScreenViewModel.controlStates;
            case 4:
                return cameraScreenViewModel.controlStates;
            case 5:
                Map map = cameraScreenViewModel.controlStates;
                // LinkedHashMap keeps the source map's iteration order, so the first selected
                // entry wins.
                LinkedHashMap selected = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if (((ControlState) ((State) entry.getValue()).getValue()).isSelected) {
                        selected.put(entry.getKey(), entry.getValue());
                    }
                }
                ReadOnlyState selectedState = (State) CollectionsKt.firstOrNull((Iterable) selected.values());
                if (selectedState != null) {
                    ControlState controlState = (ControlState) selectedState.getValue();
                    if (controlState != null) {
                        Control control = controlState.key;
                        if (control != null) {
                            String name = control.name();
                            if (name != null) {
                                return name;
                            }
                        }
                    }
                }
                // Returned when nothing is selected or when the control or its name is null.
                return "none";
            case 6:
                return ((ControlState) cameraScreenViewModel.currentControlState.getValue()).isSelected;
            case 7:
                ControlState controlState2 = (ControlState) cameraScreenViewModel.secondaryControlState.getValue();
                // True only when the secondary control is both selected and enabled.
                if (!controlState2.isSelected || !controlState2.isEnabled) {
                    result = false;
                }
                return Boolean.valueOf(result);
            default:
                // Every variant above 7 reads the enabled flag, and a null value throws
                // NullPointerException.
                Boolean bool = (Boolean) cameraScreenViewModel.settingsHolder.enabledState.getValue();
                Objects.requireNonNull(bool);
                return bool;
        }
    }
}
