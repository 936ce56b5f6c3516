/*
 * Holds the bodies of a supplier over the camera screen's view model, one method each, and every
 * body reads or changes that model's control state at the moment it is called. Two bodies switch
 * the primary or secondary control on, two return the map of control states and one names the
 * first selected control. The others report the current control's selected flag, whether the
 * secondary control is both selected and enabled, or the settings enabled flag. Nothing is cached,
 * so each call sees the model's state as it then stands.
 */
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
 * Branches of ControlStateSupplier.invoke that no caller constructs, moved here as they were. Out of the build.
 */
public final class ControlStateSupplierUncalled {
    /* ControlStateSupplier invoke, case 1, as it was. */
    public final void case1() {
        switch (0) {
            case 1:
                cameraScreenViewModel.setPrimaryEnabled(true);
                return unit;
        }
    }

    /* ControlStateSupplier invoke, case 2, as it was. */
    public final void case2() {
        switch (0) {
            case 2:
                cameraScreenViewModel.setSecondaryEnabled(true);
                return unit;
        }
    }

    /* ControlStateSupplier invoke, case 3, as it was. */
    public final void case3() {
        switch (0) {
            case 3:
                return cameraScreenViewModel.controlStates;
        }
    }

    /* ControlStateSupplier invoke, case 4, as it was. */
    public final void case4() {
        switch (0) {
            case 4:
                return cameraScreenViewModel.controlStates;
        }
    }

    /* ControlStateSupplier invoke, case 5, as it was. */
    public final void case5() {
        switch (0) {
            case 5:
                Map map = cameraScreenViewModel.controlStates;
                LinkedHashMap selected = new LinkedHashMap();
                // The map is filtered to entries whose state is selected, and LinkedHashMap keeps
                // their order, so with several selected controls the first in the iteration order
                // of controlStates wins: entries A unselected, B and C selected give B.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if (((ControlState) ((State) entry.getValue()).getValue()).isSelected) {
                        selected.put(entry.getKey(), entry.getValue());
                    }
                }
                ReadOnlyState selectedState = (State) CollectionsKt.firstOrNull((Iterable) selected.values());
                // Each step from the first selected state to its control's name may be null, and
                // any null falls through to the fallback below.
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
                // Returned when no control is selected, or when the state, its key or the key's
                // name is null.
                return "none";
        }
    }

    /* ControlStateSupplier invoke, case 6, as it was. */
    public final void case6() {
        switch (0) {
            case 6:
                return ((ControlState) cameraScreenViewModel.currentControlState.getValue()).isSelected;
        }
    }

    /* ControlStateSupplier invoke, case 7, as it was. */
    public final void case7() {
        switch (0) {
            case 7:
                ControlState controlState2 = (ControlState) cameraScreenViewModel.secondaryControlState.getValue();
                // result becomes false when the secondary control is unselected or disabled.
                if (!controlState2.isSelected || !controlState2.isEnabled) {
                    result = false;
                }
                return Boolean.valueOf(result);
        }
    }

    /* ControlStateSupplier invoke, default case, as it was. */
    public final void caseDefault() {
        switch (0) {
            default:
                Boolean bool = (Boolean) cameraScreenViewModel.settingsHolder.enabledState.getValue();
                // A null enabled value throws NullPointerException here instead of being returned.
                Objects.requireNonNull(bool);
                return bool;
        }
    }
}
