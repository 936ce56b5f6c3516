/*
 * Renders the focus slider's toggle button inside a composition. It reads enabledState for the
 * checked flag and builds a full-width modifier with a remembered placement callback and
 * density-based padding. The click action is a remembered callback bound to the view model.
 * enabledState must be set before invoke, since its value is read directly. When the composer
 * reports nothing to execute, the group is skipped and only Unit is returned.
 */
package com.obrodex.android.camera.ui.component;

import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel;

import java.lang.invoke.VarHandle;

import unnamed.ComposeUtils;
import unnamed.ComposeUtils3;
import androidx.compose.runtime.Composer;
import unnamed.DensityConversions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import unnamed.IndexedLambda;
import unnamed.LayoutModifiersKt;
import androidx.compose.ui.Modifier;
import unnamed.ModifierFunction;
import unnamed.UnaryFunction;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class FocusSliderContent implements Function3 {
    public FocusSliderViewModel viewModel;
    public State enabledState;

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changed) {
        FocusSliderViewModel viewModel = this.viewModel;
        State enabledState = this.enabledState;
        ModifierFunction scope = (ModifierFunction) receiver;
        Composer composer = (Composer) composerObj;
        int intValue = (Integer) changed;
        scope.getClass();
        // Bits 0x11 are masked and compared with 16. A changed value of 16 gives false, while 0, 1
        // or 17 give true. That result, together with bit 0, decides in shouldExecute whether the
        // body runs.
        boolean notSkipping = (intValue & 0x11) != 16;
        int groupBit = intValue & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(notSkipping, groupBit)) {
            // 2 px is converted to dp through the current density and used for the first and
            // last padding arguments below.
            float spacing = ((DensityConversions) composerImpl.consume(CompositionLocalsKt.getLocalDensity())).pxToDp(2.0F);
            // The checked state is read from the State on every run, so a change to enabledState
            // is what redraws the button as on or off.
            boolean booleanValue = (Boolean) enabledState.getValue();
            Modifier fillModifier = LayoutModifiersKt.fill(Modifier.Companion, 1.0F);
            Object onPlacedLambda = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The empty sentinel means nothing is stored in this slot yet. The lambda is therefore
            // built once and reused on later recompositions, and the fence orders its construction
            // before it is stored.
            if (onPlacedLambda == empty) {
                onPlacedLambda = new IndexedLambda(17);
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(onPlacedLambda);
            }
            Modifier sliderModifier = ComposeUtils.paddingEdgesDefaults(ComposeUtils.onPlacedOnce(fillModifier, (UnaryFunction) onPlacedLambda), spacing, 0.0F, 0.0F, spacing, 6);
            // The callback is rebuilt when the view model instance changes or the slot is empty,
            // so a new view model gets a callback bound to it rather than to the old one.
            boolean invalidated = composerImpl.changedInstance(viewModel);
            Object onValue = composerImpl.rememberedValue();
            if (invalidated || onValue == empty) {
                onValue = new VerticalFocusSliderKt$Slider$1$3$2$1(viewModel);
                composerImpl.updateRememberedValue(onValue);
            }
            // icon drawable and label string resource ids
            ComposeUtils3.IconToggleButton(booleanValue, sliderModifier, false, 2131231034, 2131886505, 4.0f, (Function0) (FunctionReference) onValue, composerImpl, 196608, 4);
        } else {
            // Skipping leaves the previously emitted button in place without reading enabledState
            // or density again.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
