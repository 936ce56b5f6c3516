package com.obrodex.android.camera.ui.remote.multicam;

import unnamed.CoroutineScope2;
import unnamed.Function0;
import unnamed.MediaCodecUtils;
import unnamed.MutableState;

// Lambda created by RemoteCamerasZoomedViewItem
public final class GoToGridAction implements Function0 {
    /**
     * All fields are set by the creator before publication, then only read.
     */
    public CoroutineScope2 scope;
    public Function0 onGoToGrid;
    public androidx.compose.animation.core.a animationSpec;
    public Function0 onComplete;
    public MutableState isZoomed;

    @Override
    public final Object invoke() {
        CoroutineScope2 coroutineScope = scope;
        Function0 function0 = onGoToGrid;
        androidx.compose.animation.core.a aVar = animationSpec;
        Function0 function02 = onComplete;
        MutableState mutableState = isZoomed;
        // The return value is whatever launch returns, not Unit. The transition runs in scope
        // while invoke returns immediately.
        return MediaCodecUtils.launch(coroutineScope, null, null,
                new RemoteMultiCameraViewKt$RemoteCamerasZoomedView$5$goToGrid$1$1$1(function0, 300L, aVar, function02, mutableState, null), 3);
    }
}
