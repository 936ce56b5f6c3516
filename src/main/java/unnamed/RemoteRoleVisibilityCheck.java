/*
 * Function0 that runs one of three behaviors chosen by tag. Tag 0 and any tag other than 1 compute
 * the same visibility condition from five state holders, each reading the holders from different
 * field slots. Tag 1, set by the five-argument constructor, reacts to a CameraScreenViewModel and
 * an int state by toggling two flags and a ToggleState. The int-only constructor leaves every
 * holder null, so they must be assigned before invoke.
 */
package unnamed;

import com.obrodex.android.camera.model.RemoteModel;
import com.obrodex.android.camera.ui.CameraScreenViewModel;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoteRoleVisibilityCheck implements Function0 {
    public final int tag;
    public Object model;
    public Object signal;
    public ValueProvider2 flagA;
    public ValueProvider2 flagB;
    public ValueProvider2 stateFlag;

    public RemoteRoleVisibilityCheck(CameraScreenViewModel model, ToggleState signal, IntStateValue flagA, MutableState flagB, MutableState stateFlag) {
        this.tag = 1;
        this.model = model;
        this.signal = signal;
        this.flagA = (ValueProvider2) flagA;
        this.flagB = (ValueProvider2) flagB;
        this.stateFlag = (ValueProvider2) stateFlag;
    }

    public RemoteRoleVisibilityCheck(int tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        int tag = this.tag;
        boolean returnValue = false;
        switch (tag) {
            // Slots used here: flagB and stateFlag must both be true, model acts as the override,
            // and flagA and signal feed the fallback test.
            case 0: {
                ValueProvider2 providerB = (MutableState) this.flagB;
                ValueProvider2 providerStateFlag = (MutableState) this.stateFlag;
                ValueProvider2 modelFlag = (MutableState) this.model;
                ValueProvider2 flagA = this.flagA;
                ValueProvider2 roleState = (MutableState) this.signal;

                // Because && binds tighter than ||, this reads B and stateFlag and (model or (not
                // flagA and role None)). Example: B and stateFlag true, model false, flagA false
                // and role None give true; with model false, any role other than None gives false.
                if ((boolean) providerB.getValue() && (boolean) providerStateFlag.getValue()
                        && ((boolean) modelFlag.getValue() || !(boolean) flagA.getValue()
                        && (RemoteModel.RemoteRole) roleState.getValue() == RemoteModel.RemoteRole.None)) {
                    returnValue = true;
                }
                return returnValue;
            }
            case 1: {
                CameraScreenViewModel model = (CameraScreenViewModel) this.model;
                ToggleState signalState = (ToggleState) this.signal;
                IntStateValue flagValueState = (IntStateValue) this.flagA;
                MutableState stateFlagState = (MutableState) this.flagB;
                MutableState triggerState = (MutableState) this.stateFlag;

                // Nothing changes unless recording is available. A positive int turns flagB off
                // and stateFlag on and disables the signal; a negative int turns flagB on and
                // enables the signal; zero changes nothing.
                if (model.isRecordingAvailable()) {
                    SnapshotIntState intState = (SnapshotIntState) flagValueState;
                    if (intState.getIntValue() > 0) {
                        stateFlagState.setValue(false);
                        triggerState.setValue(true);
                        signalState.disable();
                    }
                    // Example: an int of 3 takes only the first branch and -2 only this one.
                    if (intState.getIntValue() < 0) {
                        stateFlagState.setValue(true);
                        signalState.enable();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Same condition as tag 0, but with the slots shifted: flagA and flagB must be
                // true, stateFlag acts as the override, and model and signal feed the fallback
                // test.
                ValueProvider2 providerB = this.flagA;
                ValueProvider2 providerStateFlag = this.flagB;
                ValueProvider2 modelFlag = this.stateFlag;
                ValueProvider2 flagA = (ValueProvider2) this.model;
                ValueProvider2 roleState = (ValueProvider2) this.signal;

                if ((boolean) providerB.getValue() && (boolean) providerStateFlag.getValue()
                        && ((boolean) modelFlag.getValue() || !(boolean) flagA.getValue()
                        && (RemoteModel.RemoteRole) roleState.getValue() == RemoteModel.RemoteRole.None)) {
                    returnValue = true;
                }
                return returnValue;
            }
        }
    }
}
