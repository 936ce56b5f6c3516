/*
 * Composes the upload popup from a visibility state, the player view model and an upload target.
 * Its dismiss callback is a remembered reference built from the view model, and the popup content
 * is a composable lambda carrying the same target and view model.
 */
package com.obrodex.android.media.ui.player.components;

import com.obrodex.android.media.ui.player.PlayerScreenViewModel;

import java.lang.invoke.VarHandle;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import unnamed.ValueProvider2;
import unnamed.ComposeUtils;
import unnamed.ShapeSpec;
import unnamed.CallableRef;
import unnamed.ComposeContentLambda3;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import unnamed.ColorPalette;
import unnamed.Objects2;
import unnamed.UploadTarget;
import kotlin.jvm.functions.Function2;
import unnamed.PopupMenus;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.RectangleShapeKt;

public final class UploadPopupContent implements Function2 {
    public MutableState uploadVisible;
    public PlayerScreenViewModel viewModel;
    public UploadTarget uploadTarget;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final PlayerScreenViewModel viewModel = this.viewModel;
        final MutableState uploadVisible = this.uploadVisible;
        final UploadTarget uploadTarget = this.uploadTarget;
        final Composer composer = (Composer)o;
        final int n = (int)o2;
        final Composer composerImpl = (Composer)composer;
        // The body is skipped only when the changed mask's low bits equal 2. Otherwise the popup
        // is recomposed with the current visibility.
        if (composerImpl.shouldExecute((n & 0x3) != 0x2, n & 0x1)) {
            final boolean visible = (Boolean)uploadVisible.getValue();
            // The dismiss reference is rebuilt only when a different view model instance arrives.
            // This keeps the same callback object across recompositions otherwise.
            final boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object p = composerImpl.rememberedValue();
            if (viewModelChanged || p == Composer.Companion.getEmpty()) {
                p = new PlayerTopToolbarKt$UploadPopup$1$1$1$1(viewModel);
                composerImpl.updateRememberedValue(p);
            }
            final CallableRef onDismiss = (CallableRef)p;
            // Packs two floats into one long, with 0.0f in the high 32 bits and 14.0f in the low
            // 32 bits. Because the raw bits of 0.0f are zero, the high half is all zeros.
            final long offset = (long)Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(14.0f) & 0xFFFFFFFFL;
            final long n2 = ColorPalette.Surface;
            final androidx.compose.ui.graphics.Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            // Fills with the surface color in a rectangle, then applies symmetric padding of 10
            // and 0.
            final Modifier modifier = ComposeUtils.symmetricPadding(Objects2.background(Modifier.Companion, n2, rectangleShape), 10.0f, 0.0f, 2);
            final Function0 function0 = (Function0)onDismiss;
            final ComposeContentLambda3 content = new ComposeContentLambda3(11);
            content.uploadTarget = uploadTarget;
            content.viewModel = viewModel;
            VarHandle.storeStoreFence();
            // The popup receives the visibility flag, the dismiss callback, the modifier and the
            // packed offset, with defaults left for the other options.
            PopupMenus.popup(visible, function0, modifier, offset, null, null, null, 0L, 0.0f, ComposeUtils.composableLambda(-1962516332, content, composerImpl), composerImpl, 3072);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
