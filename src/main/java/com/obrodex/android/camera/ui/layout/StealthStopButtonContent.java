/*
 * Renders the stealth video stop control by handing a section container a function reference bound
 * to the current camera screen view model. Only the composer argument is read; the other two are
 * ignored.
 */
package com.obrodex.android.camera.ui.layout;

import com.obrodex.android.camera.ui.CameraScreenViewModel;

import kotlin.jvm.functions.Function3;
import unnamed.ComposeHelpers3;
import androidx.compose.runtime.Composer;
import unnamed.EmptySlot;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

/**
 * Composable content that shows the stop button of the stealth video layout.
 */
public final class StealthStopButtonContent implements Function3 {
    public CameraScreenViewModel cameraScreen;

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        CameraScreenViewModel cameraScreen = this.cameraScreen;
        Composer composer = (Composer) o1;
        Composer composerImpl = (Composer) composer;
        // The reference is rebuilt only when a different view model instance arrives; otherwise
        // the one kept in the composer's slot is reused.
        boolean changed = composerImpl.changedInstance(cameraScreen);
        Object nextSlot = composerImpl.rememberedValue();
        // EmptySlot.VALUE marks a slot never written, so the first composition always creates the
        // reference.
        if (changed || nextSlot == EmptySlot.VALUE) {
            nextSlot = new StealthVideoLayoutKt$StopButton$1$1$1(cameraScreen);
            composerImpl.updateRememberedValue(nextSlot);
        }
        ComposeHelpers3.SectionContainer(0, composerImpl, (Function0) (FunctionReference) nextSlot, null);
        return Unit.INSTANCE;
    }
}
