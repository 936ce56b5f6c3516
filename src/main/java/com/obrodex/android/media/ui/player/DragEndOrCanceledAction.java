package com.obrodex.android.media.ui.player;

import unnamed.CoroutineScope2;
import unnamed.MediaCodecUtils;
import unnamed.da2;
import unnamed.mz6;

/**
 * Drag end and drag cancel are handled the same way. Work on the drag offset animatable is started
 * in the captured coroutine scope.
 */
public final class DragEndOrCanceledAction implements da2 {
    @Override
    public final Object invoke() {
        CoroutineScope2 coroutineScope = this.coroutineScope;
        androidx.compose.animation.core.a dragOffsetAnimatable = this.dragOffsetAnimatable;
        MediaCodecUtils.R(coroutineScope, null, null, new PlayerScreenKt$MainContainer$onDragEndOrCanceled$1$1$1(dragOffsetAnimatable, null), 3);
        return mz6.a;
    }

    public CoroutineScope2 coroutineScope;
    public androidx.compose.animation.core.a dragOffsetAnimatable;
}
