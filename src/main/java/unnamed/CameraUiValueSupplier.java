/*
 * Supplies camera-screen values and actions on demand: each instance holds a view model and a
 * selector, and invoke runs the case the selector picks. Most cases read state off the view model:
 * controlMap, one of its boolean state flags, remote white-balance availability, or a ControlState
 * flag. Three cases change state instead, toggling the exposure lock, flipping a control's
 * selection or toggling recording, and return Unit. Nothing is cached, so each invoke reads the
 * view model afresh.
 */
package unnamed;

import com.obrodex.android.camera.ui.CameraScreenViewModel;
import com.obrodex.android.ui.entity.Control;
import com.obrodex.android.ui.entity.ControlHashMap;

import java.util.Iterator;
import java.util.Map;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Consolidated value supplier for various camera UI state lambdas.
 */
public final class CameraUiValueSupplier implements Producer {
    /**
     * Chooses the case in invoke; values 0 to 15 pick their own case, and every other value,
     * negative ones included, runs case 16.
     */
    public final int selector;
    /**
     * View model that every case reads or acts on; the one-argument constructor leaves it null, so
     * it has to be assigned before invoke is called.
     */
    public CameraScreenViewModel cameraUi;

    public CameraUiValueSupplier(CameraScreenViewModel viewModel, int selector) {
        this.selector = selector;
        this.cameraUi = viewModel;
    }

    public CameraUiValueSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // The selector decides which value or action this instance provides.
        switch (this.selector) {
            case 0:
                return invoke$lambda$0(this.cameraUi);
            case 1:
                // Cases 1, 11 and 14 compute a primitive boolean, which is boxed here so invoke
                // can return Object.
                return Boolean.valueOf(invoke$lambda$1(this.cameraUi));
            case 2:
                return invoke$lambda$2(this.cameraUi);
            case 3:
                return invoke$lambda$3(this.cameraUi);
            case 4:
                return invoke$lambda$4(this.cameraUi);
            case 5:
                return invoke$lambda$5(this.cameraUi);
            case 6:
                return invoke$lambda$6(this.cameraUi);
            case 7:
                return invoke$lambda$7(this.cameraUi);
            case 8:
                return invoke$lambda$8(this.cameraUi);
            case 9:
                return invoke$lambda$9(this.cameraUi);
            case 10:
                return invoke$lambda$10(this.cameraUi);
            case 11:
                return Boolean.valueOf(invoke$lambda$11(this.cameraUi));
            case 12:
                return invoke$lambda$12(this.cameraUi);
            case 13:
                return invoke$lambda$13(this.cameraUi);
            case 14:
                return Boolean.valueOf(invoke$lambda$14(this.cameraUi));
            case 15:
                return invoke$lambda$15(this.cameraUi);
            default:
                return invoke$lambda$16(this.cameraUi);
        }
    }

    /**
     * Cases 0, 2, 9 and 15 all return the view model's controlMap field itself.
     */
    private static Object invoke$lambda$0(CameraScreenViewModel ui) { return ui.controlMap; }
    /**
     * True only if some entry's current ControlState is both selected and for Control.LUTS; an
     * empty map returns false without iterating, and the loop stops at the first match.
     */
    private static boolean invoke$lambda$1(CameraScreenViewModel ui) {
        ControlHashMap controlMap = ui.controlMap;
        boolean result = false;
        if (!controlMap.isEmpty()) {
            for (Map.Entry<Control, StateHolder> entry : controlMap.entrySet()) {
                if (((ControlState) entry.getValue().getValue()).selected
                        && ((ControlState) entry.getValue().getValue()).control == Control.LUTS) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }
    private static Object invoke$lambda$2(CameraScreenViewModel ui) { return ui.controlMap; }
    /**
     * Unboxes and reboxes the flag's current state value, so a null or non-Boolean value throws
     * here rather than reaching the caller.
     */
    private static Object invoke$lambda$3(CameraScreenViewModel ui) { return Boolean.valueOf(((Boolean) ui.firstFlag.state.getValue()).booleanValue()); }
    private static Object invoke$lambda$4(CameraScreenViewModel ui) { return ui.isRemoteWbAvailable(); }
    private static Object invoke$lambda$5(CameraScreenViewModel ui) { return Boolean.valueOf(((Boolean) ui.secondFlag.state.getValue()).booleanValue()); }
    private static Object invoke$lambda$6(CameraScreenViewModel ui) { return ((ControlState) ui.controlValueState.getValue()).selected; }
    /**
     * Flips exposureLockState by reading it and calling k with the read value and its negation
     * until k returns true. When the read value is false, the four view-model calls run before the
     * flip is attempted, and they run again on every retry.
     */
    private static Object invoke$lambda$7(CameraScreenViewModel ui) {
        MutableStateFlow state = ui.exposureLockState;
        while (true) {
            Object value = state.getValue();
            boolean lock = ((Boolean) value).booleanValue();
            if (!lock) {
                ui.clearPendingRecord();
                ui.disableExposureAutoLock();
                ui.applyPreview();
                ui.setFlagEnabled(false);
            }
            if (state.k(value, Boolean.valueOf(!lock))) {
                break;
            }
        }
        return Unit.INSTANCE;
    }
    private static Object invoke$lambda$8(CameraScreenViewModel ui) {
        StateHolder stateOwner = ui.controlSelectionState;
        ControlState currentState = (ControlState) stateOwner.getValue();
        // Writes back a copy of the current state built with the negated selected flag; the read
        // and the write are separate steps.
        stateOwner.setValue(ControlState.copy$default(currentState, !currentState.selected, false, false, false, false, false, 253));
        return Unit.INSTANCE;
    }
    private static Object invoke$lambda$9(CameraScreenViewModel ui) { return ui.controlMap; }
    private static Object invoke$lambda$10(CameraScreenViewModel ui) { return ui.isRemoteWbAvailable(); }
    /**
     * Same result as case 1 by another loop: running out of entries returns the still-false flag,
     * and a match ends the do-while and returns true.
     */
    private static boolean invoke$lambda$11(CameraScreenViewModel ui) {
        ControlHashMap controlMap = ui.controlMap;
        boolean found = false;
        if (!controlMap.isEmpty()) {
            Iterator<Map.Entry<Control, StateHolder>> iterator = controlMap.entrySet().iterator();
            do {
                if (!iterator.hasNext()) return found;
                Map.Entry<Control, StateHolder> entry = iterator.next();
                if (((ControlState) entry.getValue().getValue()).selected) {
                    if (((ControlState) entry.getValue().getValue()).control == Control.LUTS) found = true;
                }
            } while (!found);
            return true;
        }
        return found;
    }
    private static Object invoke$lambda$12(CameraScreenViewModel ui) { return Boolean.valueOf(((Boolean) ui.secondFlag.state.getValue()).booleanValue()); }
    private static Object invoke$lambda$13(CameraScreenViewModel ui) { return ((ControlState) ui.controlValueState.getValue()).selected; }
    /**
     * True only when controlFlowState's current value is both selected and enabled.
     */
    private static boolean invoke$lambda$14(CameraScreenViewModel ui) {
        ControlState state = (ControlState) ui.controlFlowState.getValue();
        return state.selected && state.enabled;
    }
    private static Object invoke$lambda$15(CameraScreenViewModel cameraUi) { return cameraUi.controlMap; }
    /**
     * Default case, reached for selector 16 and every value outside 0 to 15; it only calls
     * toggleRecording.
     */
    private static Object invoke$lambda$16(CameraScreenViewModel cameraUi) {
        cameraUi.toggleRecording();
        return Unit.INSTANCE;
    }
}
