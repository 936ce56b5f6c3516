package com.obrodex.android.chat.ui.components.sidebar;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

/**
 * Runs the refresh in the view model's own scope rather than in a composition scope. The click
 * returns Unit at once.
 */
public final class RefreshRequestHandler implements Function0 {
    public ChatSidebarViewModel viewModel;

    @Override
    public final Object invoke() {
        ChatSidebarViewModel viewModel = this.viewModel;
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new ChatSidebarViewModel$refreshRequested$1(viewModel, null), 3, null);
        return Unit.INSTANCE;
    }
}
