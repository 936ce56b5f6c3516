/*
 * A zero-argument callback that forwards its five fields, together with the constant 300L, to
 * launchExitZoomedView and returns that call's result. The fields must be assigned before invoke
 * is called.
 */
package com.obrodex.android.camera.ui.remote.multicam;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.core.Animatable;

// Lambda created by RemoteCamerasZoomedViewItem
public final class GoToGridAction implements Function0 {
    public CoroutineScope scope;
    public Function0 onGoToGrid;
    public Animatable globalAlpha;
    public Function0 onComplete;
    public MutableState isZoomed;

    @Override
    public final Object invoke() {
        return ExitZoomedViewKt.launchExitZoomedView(scope, onGoToGrid, 300L, globalAlpha, onComplete, isZoomed);
    }
}
