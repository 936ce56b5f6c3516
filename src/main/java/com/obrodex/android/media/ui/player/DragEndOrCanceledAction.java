/*
 * Runs when a drag ends or is cancelled. It launches a coroutine in the given scope with no added
 * context, built around the drag offset Animatable, and returns Unit without waiting for it.
 */
package com.obrodex.android.media.ui.player;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.animation.core.Animatable;

public final class DragEndOrCanceledAction implements Function0 {
    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope = this.coroutineScope;
        Animatable dragOffsetAnimatable = this.dragOffsetAnimatable;
        // The block runs inside coroutineScope, so it stops if that scope is cancelled. The
        // caller's scope is used rather than a new one, so invoke itself never suspends.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerScreenKt$MainContainer$onDragEndOrCanceled$1$1$1(dragOffsetAnimatable, null));
        return Unit.INSTANCE;
    }

    public CoroutineScope coroutineScope;
    public Animatable dragOffsetAnimatable;
}
