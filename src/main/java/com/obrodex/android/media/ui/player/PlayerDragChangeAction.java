/*
 * Handles one drag step. The pointer change is fed to the velocity tracker held in offsetState,
 * and a coroutine in the given scope moves the offset animatable by the drag amount without
 * animating.
 */
package com.obrodex.android.media.ui.player;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import unnamed.PointerInputChangeData;
import kotlin.Unit;
import unnamed.VelocityTrackerHolder;
import unnamed.VelocityTracking;
import androidx.compose.animation.core.Animatable;

public final class PlayerDragChangeAction implements Function2 {
    public CoroutineScope coroutineScope;
    public Animatable animatable;
    public VelocityTrackerHolder offsetState;

    @Override
    public final Object invoke(Object o, Object o1) {
        PointerInputChangeData change = (PointerInputChangeData)o;
        float dragAmount = (Float)o1;
        CoroutineScope coroutineScope = this.coroutineScope;
        Animatable animatable = this.animatable;
        VelocityTrackerHolder offsetState = this.offsetState;
        VelocityTracking.addPointerInputChange(offsetState, change);
        // The current value is read when the coroutine runs, not when it is launched, and snapTo
        // jumps straight to the sum; for example, a value of 20 with a drag amount of -5 snaps to
        // 15.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> animatable.snapTo(((Number) animatable.getValue()).floatValue() + dragAmount, (kotlin.coroutines.Continuation) c));
        return Unit.INSTANCE;
    }
}
