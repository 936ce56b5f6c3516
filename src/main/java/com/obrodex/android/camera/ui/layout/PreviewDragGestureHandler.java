/*
 * Handles each drag event, which arrives as pointer change data plus an Offset. It first clears
 * two lock settings on the view model, then starts a coroutine in the stored scope that receives
 * the offset, the change data, the animatable, the gesture-end state and the State holders. No
 * constructor is declared, so every field starts as null and must be assigned before invoke;
 * otherwise the first view-model call throws.
 */
package com.obrodex.android.camera.ui.layout;

import com.obrodex.android.camera.ui.CameraScreenViewModel;

import unnamed.AtomicHelper;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.geometry.Offset;
import unnamed.FloatValueState;
import unnamed.PointerInputChangeData;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.Animatable;

public final class PreviewDragGestureHandler implements Function2 {

    public CameraScreenViewModel uiState;

    public CoroutineScope scope;

    public State pageState;

    public Animatable offsetAnimatable;

    public State positionState;

    public State sizeState;

    public FloatValueState onGestureEnd;

    public State verticalState;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PointerInputChangeData pointerInputChangeData = (PointerInputChangeData) obj;
        Offset dimensionPair = (Offset) obj2;
        CameraScreenViewModel cameraScreenViewModel = this.uiState;
        // Both lock calls run synchronously on every drag event, before the coroutine is launched
        // rather than inside it.
        cameraScreenViewModel.disableExposureAutoLock();
        cameraScreenViewModel.disableAutoLockFlag();
        AtomicHelper.launch(this.scope, null, null, new VerticalVideoLayoutKt$PreviewContainer$6$1$2$1(dimensionPair, cameraScreenViewModel, pointerInputChangeData, this.offsetAnimatable, this.verticalState, this.pageState, this.onGestureEnd, this.sizeState, this.positionState, null), 3);
        return Unit.INSTANCE;
    }
}
