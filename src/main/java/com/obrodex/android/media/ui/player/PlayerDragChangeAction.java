package com.obrodex.android.media.ui.player;

import unnamed.CoroutineScope2;
import unnamed.Function2;
import unnamed.MediaCodecUtils;
import unnamed.PointerInputChangeData;
import unnamed.Unit;
import unnamed.VelocityTrackerHolder;
import unnamed.VelocityTracking;

/**
 * Handles each drag step. It feeds the velocity tracker that the drag-end handler reads and moves
 * the offset by the drag amount.
 */
public final class PlayerDragChangeAction implements Function2 {
    public CoroutineScope2 coroutineScope;
    public androidx.compose.animation.core.a animatable;
    public VelocityTrackerHolder offsetState;

    @Override
    public final Object invoke(Object o, Object o1) {
        PointerInputChangeData change = (PointerInputChangeData)o;
        float dragAmount = (Float)o1;
        CoroutineScope2 coroutineScope = this.coroutineScope;
        androidx.compose.animation.core.a animatable = this.animatable;
        VelocityTrackerHolder offsetState = this.offsetState;
        // The change must be recorded before the offset moves, so the velocity measured at drag
        // end includes every step.
        VelocityTracking.addPointerInputChange(offsetState, change);
        // One coroutine is launched per drag event, and each applies only its own dragAmount.
        MediaCodecUtils.launch(coroutineScope, null, null, new PlayerScreenKt$MainContainer$dragModifier$1$1$3$1(animatable, dragAmount, null), 3);
        return Unit.INSTANCE;
    }
}
