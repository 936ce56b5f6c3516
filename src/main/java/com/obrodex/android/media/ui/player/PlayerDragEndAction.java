/*
 * Runs when a drag ends. If the offset moved more than 50 in either direction, the vertical
 * velocity from the tracker decides the menu action: above 1000 it toggles the menu, below -1000
 * it opens the menu, each in a new coroutine on the given scope. onSettle runs afterwards in every
 * case.
 */
package com.obrodex.android.media.ui.player;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.CloudUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import unnamed.PixelVelocity;
import kotlin.Unit;
import unnamed.VelocityTrackerHolder;
import androidx.compose.animation.core.Animatable;

public final class PlayerDragEndAction implements Function0 {
    public Animatable offsetAnimatable;
    public CoroutineScope coroutineScope;
    public Function0 onSettle;
    public PlayerScreenViewModel viewModel;
    public VelocityTrackerHolder velocityTracker;

    @Override
    public final Object invoke() {
        Animatable offsetAnimatable = this.offsetAnimatable;
        VelocityTrackerHolder velocityTracker = this.velocityTracker;
        CoroutineScope coroutineScope = this.coroutineScope;
        Function0 onSettle = this.onSettle;
        PlayerScreenViewModel viewModel = this.viewModel;
        // Small offsets skip the velocity check entirely: an offset of 30 goes straight to
        // onSettle, while 80 or -80 continues to the velocity test.
        if (Math.abs(((Number)offsetAnimatable.getValue()).floatValue()) > 50.0f) {
            // Float.MAX_VALUE is passed for both packed components of the argument to
            // calculateVelocity.
            long vel = velocityTracker.calculateVelocity(CloudUtils.packFloats(Float.MAX_VALUE, Float.MAX_VALUE));
            float vy = PixelVelocity.getY(vel);
            // Velocities from -1000 to 1000 inclusive choose neither action.
            if (vy > 1000.0f) {
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (s, c) -> { MainContainerDragToggleMenuKt.mainContainerDragToggleMenu(viewModel); return Unit.INSTANCE; });
            }
            else if (vy < -1000.0f) {
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (s, c) -> { MainContainerDragOpenMenuKt.mainContainerDragOpenMenu(viewModel); return Unit.INSTANCE; });
            }
        }

        // This is called right after any launch, so it does not wait for the menu coroutine to
        // run.
        onSettle.invoke();
        return Unit.INSTANCE;
    }
}
