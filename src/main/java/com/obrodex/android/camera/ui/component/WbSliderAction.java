/*
 * Acts as a no-argument callback that launches a white balance coroutine in the stored scope,
 * handing it the stored callback and state. The mode is fixed at construction, while scope,
 * callback and state are plain fields that must be assigned before invoke. invoke returns Unit
 * right after launching, without waiting for the coroutine.
 */
package com.obrodex.android.camera.ui.component;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class WbSliderAction implements Function0 {
    public CoroutineScope scope;
    public Function0 callback;
    public MutableState state;
    public final int mode;

    public WbSliderAction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        // mode selects which white balance coroutine gets launched
        switch (mode) {
            case 0:
                {
                    CoroutineScope scope = this.scope;
                    MutableState state = this.state;
                    Function0 callback = this.callback;
                    // Mode 0 launches only while the state reads false, so calls made while it is
                    // true do nothing. Modes 1 and 2 launch on every call.
                    if (!(Boolean) state.getValue()) {
                        BuildersKt.launch$default(scope, null, null, new AutoWhiteBalanceSelectionOverlayKt$AutoWhiteBalanceSelectionOverlay$3$1$2$1$1(callback, state, null), 3, null);
                    }
                    return unit;
                }
            case 1:
                {
                    CoroutineScope scope = this.scope;
                    Function0 callback = this.callback;
                    MutableState state = this.state;
                    BuildersKt.launch$default(scope, null, null, new HorizontalWbSliderKt$HorizontalWbSlider$1$1$1$1$3$1$1(callback, state, null), 3, null);
                    return unit;
                }
            // Every mode other than 0 and 1, not only 2, takes this branch.
            default:
                {
                    CoroutineScope scope = this.scope;
                    Function0 callback = this.callback;
                    MutableState state = this.state;
                    BuildersKt.launch$default(scope, null, null, new HorizontalWbSliderKt$HorizontalWbSlider$1$1$1$1$6$1$1(callback, state, null), 3, null);
                    return unit;
                }
        }
    }
}
