package com.obrodex.android.chat.ui.components.sidebar;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Runs the refresh in the cloud model's scope rather than in a composition scope. The click
 * returns Unit at once.
 */
public final class RefreshRequestHandler implements Function0 {
    public ChatSidebarViewModel viewModel;

    @Override
    public final Object invoke() {
        ChatSidebarViewModel viewModel = this.viewModel;
        viewModel.refreshRequested();
        return Unit.INSTANCE;
    }
}
