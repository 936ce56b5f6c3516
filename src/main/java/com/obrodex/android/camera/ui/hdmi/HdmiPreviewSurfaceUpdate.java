/*
 * Adapts a view callback that receives a FrameLayout to launchRequestLayoutAfterDelay, using the
 * coroutine scope stored in the scope field.
 */
package com.obrodex.android.camera.ui.hdmi;

import android.widget.FrameLayout;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import unnamed.UnaryFunction;

public final class HdmiPreviewSurfaceUpdate implements UnaryFunction {
    public CoroutineScope scope;

    @Override
    public final Object invoke(Object view) {
        FrameLayout container = (FrameLayout) view;
        container.getClass();
        RequestLayoutAfterDelayKt.launchRequestLayoutAfterDelay(scope, container);
        return Unit.INSTANCE;
    }
}
