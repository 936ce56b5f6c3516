/*
 * Starts the upload-original action for the clicked clip. The clip id is read from the media item,
 * and a view-model coroutine is launched with that id.
 */
package com.obrodex.android.media.ui.player.components.info;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import com.obrodex.android.media.ui.player.entity.MediaInfo;
import androidx.lifecycle.ViewModelKt;

public final class UploadOriginalClickHandler implements Function0 {
    public MediaInfoPanelViewModel viewModel;
    public MediaInfo mediaItem;

    @Override
    public final Object invoke() {
        final MediaInfoPanelViewModel viewModel = this.viewModel;
        final String clipId = this.mediaItem.clipId;
        viewModel.getClass();
        clipId.getClass();
        // EmptyCoroutineContext adds nothing to the scope's context, so the coroutine runs on
        // viewModelScope's own dispatcher. This differs from the handlers above, which pass a
        // dispatcher from the view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaInfoPanelViewModel$uploadOriginalButtonClicked$1(viewModel, clipId, null));
        return Unit.INSTANCE;
    }
}
