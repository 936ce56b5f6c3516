/*
 * A zero-argument callback that computes a float offset for one camera control, with caseId
 * choosing which of the view model's control states is read. Each case takes the control key from
 * that state and pairs it with a second control, which is the current selection's control in every
 * case except case 2. It passes both controls, the int read from densityHelper, the animatable's
 * current value and maxOffset to DelegateStateReader.scaleForControl. Cases 1 and 10 and the
 * default case return 500 instead when their state's isEnabled flag is off. The float result is
 * boxed because invoke returns Object.
 */
package unnamed;

import com.obrodex.android.camera.ui.CameraScreenViewModel;
import com.obrodex.android.camera.ui.layout.DelegateStateReader;
import com.obrodex.android.ui.entity.Control;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class AnimatedOffsetAction implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 11 have their own cases; any other value, negative
     * ones included, falls to the default case, which reads twelfthControlState.
     */
    public final int caseId;

    public final CameraScreenViewModel uiController;
    /**
     * Its current value, read through d() and converted from a Number, is the progress passed to
     * scaleForControl. The value is read again on every invoke, so the offset follows the
     * animation as it runs.
     */
    public final Animatable animationSpec;
    /**
     * Passed unchanged as the last argument to scaleForControl in every case.
     */
    public final float maxOffset;
    /**
     * Cast to ParcelableIntState inside invoke to read its int value, so an IntStateValue of any
     * other kind throws ClassCastException on the first call.
     */
    public final IntStateValue densityHelper;

    public AnimatedOffsetAction(CameraScreenViewModel uiController, Animatable animationSpec, float maxOffset, IntStateValue densityHelper, int caseId) {
        this.caseId = caseId;
        this.uiController = uiController;
        this.animationSpec = animationSpec;
        this.maxOffset = maxOffset;
        this.densityHelper = densityHelper;
    }

    @Override
    public final Object invoke() {
        int caseId = this.caseId;
        // Returned by the cases that check the control's flag while it is off.
        float offset = 500.0f;
        IntStateValue densityHelper = this.densityHelper;
        float maxOffset = this.maxOffset;
        Animatable aVar = this.animationSpec;
        CameraScreenViewModel uiController = this.uiController;
        // Set by the cases that end in break and returned after the switch. The flag-gated cases
        // return from inside the switch and never assign it.
        float scaled;
        switch (caseId) {
            case 0: {
                // The state's value is cast to ControlState, so a state that holds anything else
                // throws ClassCastException here. The same holds for every case.
                Control control = ((ControlState) uiController.firstControlState.getValue()).key;
                Control selected = uiController.controlHolder.selection.control;
                float progress = ((Number) aVar.d()).floatValue();
                scaled = DelegateStateReader.scaleForControl(control, selected, ((ParcelableIntState) densityHelper).getIntValue(), progress, maxOffset);
                break;
            }
            case 1: {
                State state = uiController.secondControlState;
                // The value is read twice, once for the flag and once for the key. With the flag
                // off, the 500 set above is returned and scaleForControl is not called.
                if (((ControlState) state.getValue()).isEnabled) {
                    Control control = ((ControlState) state.getValue()).key;
                    Control selected = uiController.controlHolder.selection.control;
                    float progress = ((Number) aVar.d()).floatValue();
                    offset = DelegateStateReader.scaleForControl(control, selected, ((ParcelableIntState) densityHelper).getIntValue(), progress, maxOffset);
                }
                return offset;
            }
            // Measured against getAnchorControl() rather than against the control in the current
            // selection, unlike every other case.
            case 2: {
                Control control = ((ControlState) uiController.fifthControlState.getValue()).key;
                Control anchor = uiController.getAnchorControl();
                float progress = ((Number) aVar.d()).floatValue();
                scaled = DelegateStateReader.scaleForControl(control, anchor, ((ParcelableIntState) densityHelper).getIntValue(), progress, maxOffset);
                break;
            }
            // Cases 3 and 4 both read thirdControlState with the selected control, so for the same
            // inputs they return the same offset.
            case 3: {
                Control control = ((ControlState) uiController.thirdControlState.getValue()).key;
                Control selected = uiController.controlHolder.selection.control;
                float progress = ((Number) aVar.d()).floatValue();
                scaled = DelegateStateReader.scaleForControl(control, selected, ((ParcelableIntState) densityHelper).getIntValue(), progress, maxOffset);
                break;
            }
            case 4: {
                Control control = ((ControlState) uiController.thirdControlState.getValue()).key;
                Control selected = uiController.controlHolder.selection.control;
                float progress = ((Number) aVar.d()).floatValue();
                scaled = DelegateStateReader.scaleForControl(control, selected, ((ParcelableIntState) densityHelper).getIntValue(), progress, maxOffset);
                break;
            }
            case 5: {
                Control control = ((ControlState) uiController.ninthControlState.getValue()).key;
                Control selected = uiController.controlHolder.selection.control;
                float progress = ((Number) aVar.d()).floatValue();
                scaled = DelegateStateReader.scaleForControl(control, selected, ((ParcelableIntState) densityHelper).getIntValue(), progress, maxOffset);
                break;
            }
            case 6: {
                Control control = ((ControlState) uiController.tenthControlState.getValue()).key;
                Control selected = uiController.controlHolder.selection.control;
                float progress = ((Number) aVar.d()).floatValue();
                scaled = DelegateStateReader.scaleForControl(control, selected, ((ParcelableIntState) densityHelper).getIntValue(), progress, maxOffset);
                break;
            }
            case 7: {
                Control control = ((ControlState) uiController.sixthControlState.getValue()).key;
                Control selected = uiController.controlHolder.selection.control;
                float progress = ((Number) aVar.d()).floatValue();
                scaled = DelegateStateReader.scaleForControl(control, selected, ((ParcelableIntState) densityHelper).getIntValue(), progress, maxOffset);
                break;
            }
            case 8: {
                Control control = ((ControlState) uiController.seventhControlState.getValue()).key;
                Control selected = uiController.controlHolder.selection.control;
                float progress = ((Number) aVar.d()).floatValue();
                scaled = DelegateStateReader.scaleForControl(control, selected, ((ParcelableIntState) densityHelper).getIntValue(), progress, maxOffset);
                break;
            }
            case 9: {
                Control control = ((ControlState) uiController.eighthControlState.getValue()).key;
                Control selected = uiController.controlHolder.selection.control;
                float progress = ((Number) aVar.d()).floatValue();
                scaled = DelegateStateReader.scaleForControl(control, selected, ((ParcelableIntState) densityHelper).getIntValue(), progress, maxOffset);
                break;
            }
            // Gated like case 1, but on fourthControlState.
            case 10: {
                State state = uiController.fourthControlState;
                if (((ControlState) state.getValue()).isEnabled) {
                    Control control = ((ControlState) state.getValue()).key;
                    Control selected = uiController.controlHolder.selection.control;
                    float progress = ((Number) aVar.d()).floatValue();
                    offset = DelegateStateReader.scaleForControl(control, selected, ((ParcelableIntState) densityHelper).getIntValue(), progress, maxOffset);
                }
                return offset;
            }
            case 11: {
                Control control = ((ControlState) uiController.eleventhControlState.getValue()).key;
                Control selected = uiController.controlHolder.selection.control;
                float progress = ((Number) aVar.d()).floatValue();
                scaled = DelegateStateReader.scaleForControl(control, selected, ((ParcelableIntState) densityHelper).getIntValue(), progress, maxOffset);
                break;
            }
            default: {
                State state = uiController.twelfthControlState;
                if (((ControlState) state.getValue()).isEnabled) {
                    Control control = ((ControlState) state.getValue()).key;
                    Control selected = uiController.controlHolder.selection.control;
                    float progress = ((Number) aVar.d()).floatValue();
                    offset = DelegateStateReader.scaleForControl(control, selected, ((ParcelableIntState) densityHelper).getIntValue(), progress, maxOffset);
                }
                return offset;
            }
        }
        // The float is autoboxed to a Float because invoke returns Object.
        return scaled;
    }
}
