/*
 * Collects values from flows and routes each one into camera preview view-model state, choosing
 * the handler by the kind number fixed at construction. emit casts the value to the type its
 * handler expects, so a collector must only be attached to a flow of matching element type or a
 * ClassCastException follows. Handlers read the public viewModel field without a null check, so it
 * has to be assigned before the first emission. Kinds 0 to 5 pick specific handlers and every
 * other kind falls through to the ISO handler.
 */
package unnamed;

import com.obrodex.android.camera.ui.viewmodel.CameraPreviewViewModel;
import com.obrodex.android.ui.entity.Control;
import com.obrodex.android.utils.entity.ShutterMeasurement;

import java.text.DecimalFormat;
import java.util.List;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CameraCollector implements FlowCollector {
    public final int kind;
    public CameraPreviewViewModel viewModel;

    public CameraCollector(int kind) {
        this.kind = kind;
    }

    private final Object onFpsDisplayChanged(Boolean visible, l11 continuation) {
        CameraPreviewViewModel cameraPreviewViewModel = this.viewModel;
        CameraPreviewViewModel.updateFpsDisplay(cameraPreviewViewModel);
        MutableStateFlow state = cameraPreviewViewModel.fpsDisplayState;
        state.m(null, visible);
        return mz6.a;
    }

    private final Object onModeChanged(Boolean enabled, l11 continuation) {
        MutableStateFlow state = this.viewModel.modeState;
        state.m(null, enabled);
        return mz6.a;
    }

    private final Object onShutterMeasurement(ShutterMeasurement shutterMeasurement, l11 continuation) {
        // A shutter measurement clears the stored shutter value; the measurement itself is not
        // read.
        this.viewModel.setShutterValue(null);
        return mz6.a;
    }

    private final Object onShutterValue(float f, l11 continuation) {
        this.viewModel.setShutterValue(new Float(f));
        return mz6.a;
    }

    private final Object onIrisValue(float f, l11 continuation) {
        // One decimal place, so 2.8f gives "2.8" and 4f gives "4.0", published below as "f2.8" or
        // "f4.0"; DecimalFormat uses the default locale, so the separator may be a comma.
        String formatted = new DecimalFormat("0.0").format(new Float(f));
        ef4 valueFlow = ((ControlState) this.viewModel.getControlMap().getIris().getValue()).valueFlow;
        if (valueFlow != null) {
            MutableStateFlow state;
            // Repeats the call to k with the flow's current value and the new text until it
            // returns true; nothing is written when the iris control has no value flow.
            do {
                state = (MutableStateFlow) valueFlow;
            } while (!state.k(state.getValue(), "f" + formatted));
        }
        return mz6.a;
    }

    private final Object onIrisOptions(List list, l11 continuation) {
        CameraPreviewViewModel cameraPreviewViewModel = this.viewModel;
        // The iris control's state is copied with its second flag set to whether more than one
        // option exists, so an empty or single-entry list yields false.
        cameraPreviewViewModel.getControlMap().getIris()
                .setValue(ControlState.copy$default((ControlState) cameraPreviewViewModel.getControlMap().getIris().getValue(), false,
                list.size() > 1, false, false, false, false, 251));
        return mz6.a;
    }

    /**
     * The integer is stored in zoomState and also written, as decimal text such as "400", into the
     * ISO control's value flow.
     */
    private final Object onIsoValue(int i, l11 continuation) {
        CameraPreviewViewModel cameraPreviewViewModel = this.viewModel;
        MutableStateFlow state = cameraPreviewViewModel.zoomState;
        state.m(null, new Integer(i));
        // A missing ISO entry, control state or value flow skips only the text update; zoomState
        // has already been set by then.
        ValueProvider2 valueProvider2 = (df4) cameraPreviewViewModel.getControlMap().get(Control.ISO);
        if (valueProvider2 != null) {
            ControlState controlState = (ControlState) valueProvider2.getValue();
            if (controlState != null) {
                ef4 valueFlow = controlState.valueFlow;
                if (valueFlow != null) {
                    MutableStateFlow flowState;
                    do {
                        flowState = (MutableStateFlow) valueFlow;
                    } while (!flowState.k(flowState.getValue(), String.valueOf(i)));
                }
            }
        }
        return mz6.a;
    }

    @Override
    public final Object emit(Object obj, l11 continuation) {
        // A negative or out-of-range kind is not rejected; it lands in the default ISO branch.
        switch (this.kind) {
            case 0:
                return onFpsDisplayChanged((Boolean) obj, continuation);
            case 1:
                return onModeChanged((Boolean) obj, continuation);
            case 2:
                return onShutterMeasurement((ShutterMeasurement) obj, continuation);
            case 3:
                return onShutterValue(((Number) obj).floatValue(), continuation);
            case 4:
                return onIrisValue(((Number) obj).floatValue(), continuation);
            case 5:
                return onIrisOptions((List) obj, continuation);
            default:
                return onIsoValue(((Number) obj).intValue(), continuation);
        }
    }
}
