package com.obrodex.android.media.ui.player;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import unnamed.da2;
import unnamed.mz6;
import androidx.compose.animation.core.Animatable;

/**
 * Drag end and drag cancel are handled the same way. Work on the drag offset animatable is started
 * in the captured coroutine scope.
 */
public final class DragEndOrCanceledAction implements da2 {
    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope = this.coroutineScope;
        Animatable dragOffsetAnimatable = this.dragOffsetAnimatable;
        BuildersKt.launch$default(coroutineScope, null, null, new PlayerScreenKt$MainContainer$onDragEndOrCanceled$1$1$1(dragOffsetAnimatable, null), 3, null);
        return mz6.a;
    }

    public CoroutineScope coroutineScope;
    public Animatable dragOffsetAnimatable;
}
