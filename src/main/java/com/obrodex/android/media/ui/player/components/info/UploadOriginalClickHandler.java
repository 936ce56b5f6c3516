package com.obrodex.android.media.ui.player.components.info;

import unnamed.Mp3Tables;
import unnamed.Function0;
import unnamed.MediaCodecUtils;
import unnamed.Unit;
import unnamed.MediaInfo;

public final class UploadOriginalClickHandler implements Function0 {
    public MediaInfoPanelViewModel viewModel;
    public MediaInfo mediaItem;

    @Override
    public final Object invoke() {
        final MediaInfoPanelViewModel viewModel = this.viewModel;
        final String clipId = this.mediaItem.clipId;
        // Both checks throw on null before anything is launched.
        viewModel.getClass();
        clipId.getClass();
        // Runs in the view model scope with the default context.
        MediaCodecUtils.launch(Mp3Tables.viewModelScope(viewModel), null, null, new MediaInfoPanelViewModel$uploadOriginalButtonClicked$1(viewModel, clipId, null), 3);
        return Unit.INSTANCE;
    }
}
