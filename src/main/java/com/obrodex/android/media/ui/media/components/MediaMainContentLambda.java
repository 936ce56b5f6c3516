/*
 * Draws the upload panel in the media main content. For the given composer and change flags, it
 * renders MediaUploadPanel with a minimum size of 436, the captured upload state and a callback
 * built from the view model.
 */
package com.obrodex.android.media.ui.media.components;

import com.obrodex.android.media.ui.media.MediaScreenViewModel;
import com.obrodex.android.media.ui.media.components.uploadpanel.MediaUploadPanelKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import unnamed.ContentFunction;
import kotlin.jvm.functions.Function2;
import unnamed.LayoutModifiersKt;
import androidx.compose.ui.Modifier;
import unnamed.UploadState;
import kotlin.Unit;
import unnamed.UnaryFunction;

public final class MediaMainContentLambda implements Function2 {
    public final UploadState uploadState;
    public final MediaScreenViewModel viewModel;

    public MediaMainContentLambda(UploadState uploadState, MediaScreenViewModel viewModel) {
        this.uploadState = uploadState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Low bits equal to 2 mean nothing changed. Flags of 2 give false with bit 0 clear, so the
        // group may be skipped; flags of 3 or 0 give true and the panel is drawn.
        boolean z = (intValue & 3) != 2;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(z, intValue & 1)) {
            Modifier modifierDefaultMinSize = LayoutModifiersKt.defaultMinSize(Modifier.Companion, 436.0f);
            MediaScreenViewModel viewModel = this.viewModel;
            boolean zChanged = composerImpl.changed(viewModel);
            Object objRememberedValue = composerImpl.rememberedValue();
            // The callback is remembered per view model, so recompositions reuse it until a
            // different view model arrives.
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new MediaMainContentKt$MediaMainContent$10$1$1(viewModel);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            MediaUploadPanelKt.MediaUploadPanel(modifierDefaultMinSize, null, this.uploadState, (UnaryFunction) ((ContentFunction) objRememberedValue), composerImpl, 6, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
