package com.obrodex.android.chat.ui.components.sidebar;

import unnamed.Function0;
import unnamed.MediaCodecUtils;
import unnamed.Mp3Tables;
import unnamed.Unit;

/**
 * Runs the refresh in the view model's own scope rather than in a composition scope. The click
 * returns Unit at once.
 */
public final class RefreshRequestHandler implements Function0 {
    public ChatSidebarViewModel viewModel;

    @Override
    public final Object invoke() {
        ChatSidebarViewModel viewModel = this.viewModel;
        MediaCodecUtils.launch(Mp3Tables.viewModelScope(viewModel), null, null, new ChatSidebarViewModel$refreshRequested$1(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
