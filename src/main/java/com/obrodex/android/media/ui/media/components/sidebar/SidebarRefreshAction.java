package com.obrodex.android.media.ui.media.components.sidebar;

import unnamed.Function0;
import unnamed.Mp3Tables;
import unnamed.MediaCodecUtils;
import unnamed.Unit;

public final class SidebarRefreshAction implements Function0 {
    public MediaSidebarViewModel viewModel;

    @Override
    public final Object invoke() {
        final MediaSidebarViewModel viewModel = this.viewModel;
        // Launched without a dispatcher, unlike the sidebar collectors.
        MediaCodecUtils.launch(Mp3Tables.viewModelScope(viewModel), null, null, new MediaSidebarViewModel$refreshRequested$1(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
