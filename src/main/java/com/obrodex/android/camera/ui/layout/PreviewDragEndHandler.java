/*
 * Stores what a preview drag's end needs and, when invoked, starts one coroutine in the stored
 * scope. That coroutine receives the offset animatable, the drag offset captured at construction,
 * the view model, the toggle target and four State holders. Every field is final, so each instance
 * settles from one fixed drag offset. invoke does not wait for the coroutine and returns
 * Unit.INSTANCE at once.
 */
package com.obrodex.android.camera.ui.layout;

import com.obrodex.android.camera.ui.CameraScreenViewModel;

import unnamed.AtomicHelper;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ToggleState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.animation.core.Animatable;

public final class PreviewDragEndHandler implements Function0 {

    public final CameraScreenViewModel uiState;

    public final CoroutineScope scope;

    public final float dragOffset;

    public final State pageState;

    public final State sizeState;

    public final Animatable offsetAnimatable;

    public final ToggleState dragTarget;

    public final State verticalState;

    public final State positionState;

    /**
     * Parameters come in a different order from the fields: the first State goes to verticalState,
     * the second to pageState, the third to sizeState and the last to positionState.
     */
    public PreviewDragEndHandler(CoroutineScope coroutineScope2, Animatable aVar, float f, CameraScreenViewModel cameraScreenViewModel, State composeState, State composeState2, State composeState3, ToggleState toggleState, State composeState4) {
        this.scope = coroutineScope2;
        this.offsetAnimatable = aVar;
        this.dragOffset = f;
        this.uiState = cameraScreenViewModel;
        this.verticalState = composeState;
        this.pageState = composeState2;
        this.sizeState = composeState3;
        this.dragTarget = toggleState;
        this.positionState = composeState4;
    }

    @Override
    // Launches the preview's settle coroutine when a drag ends or is cancelled
    public final Object invoke() {
        AtomicHelper.launch(this.scope, null, null, new VerticalVideoLayoutKt$PreviewContainer$onDragEndOrCanceled$1$1$1(this.offsetAnimatable, this.dragOffset, this.uiState, this.verticalState, this.pageState, this.sizeState, this.dragTarget, this.positionState, null), 3);
        return Unit.INSTANCE;
    }
}
