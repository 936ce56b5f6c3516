package com.obrodex.android.camera.ui.remote.multicam;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.core.Animatable;

// Lambda created by RemoteCamerasZoomedViewItem
public final class GoToGridAction implements Function0 {
    /**
     * All fields are set by the creator before publication, then only read.
     */
    public CoroutineScope scope;
    public Function0 onGoToGrid;
    public Animatable animationSpec;
    public Function0 onComplete;
    public MutableState isZoomed;

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope = scope;
        Function0 function0 = onGoToGrid;
        Animatable aVar = animationSpec;
        Function0 function02 = onComplete;
        MutableState mutableState = isZoomed;
        // The return value is whatever launch returns, not Unit. The transition runs in scope
        // while invoke returns immediately.
        return ExitZoomedViewKt.launchExitZoomedView(coroutineScope, function0, 300L, aVar, function02, mutableState);
    }
}
