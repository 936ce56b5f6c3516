/*
 * Composes the iris control and switches between two layouts based on the auto-exposure flag. With
 * auto exposure on, it shows a selector over three exposure types, fed by the view model's iris
 * flow. Otherwise it shows a horizontal picker whose value, options and lock flag come from the
 * State fields, plus registration status from the camera registry. Each branch sits in its own
 * replace group with a distinct key. Every callback passed down is remembered and recreated when
 * the view model instance changes. All six fields must be set before invoke.
 */
package com.obrodex.android.camera.ui.component;

import com.obrodex.android.camera.ui.viewmodel.IrisViewModel;
import com.obrodex.android.remote.control.hwcam.entity.AutoExposure;

import java.util.List;

import unnamed.AutoExposureSelectorKt;
import unnamed.ComposeUtils;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.FunctionReference;
import unnamed.LayoutModifiersKt;
import androidx.compose.ui.Modifier;
import unnamed.ModifierFunction;
import androidx.compose.runtime.MutableState;
import unnamed.TextLabel;
import kotlin.jvm.functions.Function3;
import unnamed.UnaryFunction;
import kotlin.Unit;
import androidx.compose.runtime.State;

public final class IrisSliderContent implements Function3 {
    public IrisViewModel viewModel;
    public MutableState autoExposureState;
    public MutableState aeLockState;
    public MutableState afLockState;
    public MutableState irisValueState;
    public MutableState irisOptionsState;

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changed) {
        IrisViewModel viewModel = this.viewModel;
        State autoExposureState = this.autoExposureState;
        State aeLockState = this.aeLockState;
        State afLockState = this.afLockState;
        State irisValueState = this.irisValueState;
        State irisOptionsState = this.irisOptionsState;
        ModifierFunction scope = (ModifierFunction) receiver;
        Composer composer = (Composer) composerObj;
        int intValue = (Integer) changed;
        scope.getClass();
        // When bits 1 and 2 are both clear, the caller gave no answer about the scope, so the
        // composer is asked: 4 marks it changed, 2 unchanged. For example, an input of 0 with an
        // unchanged scope becomes 2.
        if ((intValue & 6) == 0) {
            intValue |= ((Composer) composer).changed(scope) ? 4 : 2;
        }
        // With mask 0x13, only the value 18 lets the body be skipped. A changed scope sets bit 2
        // instead of bit 1, so the masked value cannot be 18 and execution is forced.
        boolean notSkipping = (intValue & 0x13) != 18;
        int groupBit = intValue & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(notSkipping, groupBit)) {
            boolean booleanValue = (Boolean) autoExposureState.getValue();
            Modifier.Companion companion = Modifier.Companion;
            Object empty = Composer.Companion.getEmpty();
            if (booleanValue) {
                // The two group keys differ, so flipping auto exposure discards one layout's
                // remembered slots instead of reusing them for the other layout.
                composerImpl.startReplaceGroup(784511501);
                // The selector is offered exactly these three types, in this order.
                List list = ComposeUtils.listOfVarargs(new AutoExposure.Type[]{AutoExposure.Type.Iris, AutoExposure.Type.IrisPriority, AutoExposure.Type.ShutterPriority});
                Flow irisFlow = viewModel.irisFlow;
                boolean invalidated = composerImpl.changedInstance(viewModel);
                Object cachedCallback = composerImpl.rememberedValue();
                if (invalidated || cachedCallback == empty) {
                    cachedCallback = new VerticalIrisSliderKt$VerticalIrisSlider$2$1$1$1$2$1$1(viewModel);
                    composerImpl.updateRememberedValue(cachedCallback);
                }
                AutoExposureSelectorKt.AutoExposureSelector(list, irisFlow, (UnaryFunction) (FunctionReference) cachedCallback, LayoutModifiersKt.fill(companion, 1.0F), composerImpl, 3078);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(785022009);
                // The picker counts as locked when either the AE lock or the AF lock is on. Both
                // are read each run.
                boolean locked = (Boolean) aeLockState.getValue() || (Boolean) afLockState.getValue();
                TextLabel value = (TextLabel) irisValueState.getValue();
                // Registration is taken from the view model's camera registry on each run. It is
                // passed to the picker right after the locked flag and a fixed true.
                boolean registered = viewModel.cameraRegistry.isRegistered();
                boolean invalidated = composerImpl.changedInstance(viewModel);
                Object cachedCallback = composerImpl.rememberedValue();
                if (invalidated || cachedCallback == empty) {
                    cachedCallback = new VerticalIrisSliderKt$VerticalIrisSlider$2$1$1$1$2$2$1(viewModel);
                    composerImpl.updateRememberedValue(cachedCallback);
                }
                FunctionReference startCallback = (FunctionReference) cachedCallback;
                // Each rememberedValue call reads the next slot, so the start and end callbacks
                // are stored separately. Reordering these two blocks would hand each call the
                // other's cached object.
                boolean invalidated2 = composerImpl.changedInstance(viewModel);
                Object cachedCallback2 = composerImpl.rememberedValue();
                if (invalidated2 || cachedCallback2 == empty) {
                    cachedCallback2 = new VerticalIrisSliderKt$VerticalIrisSlider$2$1$1$1$2$3$1(viewModel);
                    composerImpl.updateRememberedValue(cachedCallback2);
                }
                FunctionReference endCallback = (FunctionReference) cachedCallback2;
                List options = (List) irisOptionsState.getValue();
                // The first flags argument keeps the scope's bits 1 to 3 (intValue & 0xe) and adds
                // 0x30. For example, an intValue of 2 gives 50. The other integer arguments are
                // fixed.
                ControlOverlays.HorizontalPicker(scope, LayoutModifiersKt.fill(companion, 1.0F), null, value, (UnaryFunction) startCallback, options, null, null, null, null, 0L, null, false, 0, locked, true, registered, 0, 0.0f, null, (UnaryFunction) endCallback, null, null, composerImpl, intValue & 0xe | 0x30, 196608, 3612642);
                composerImpl.endReplaceGroup();
            }
        } else {
            // Skipping keeps whichever branch was emitted last, without reading any of the State
            // fields.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
