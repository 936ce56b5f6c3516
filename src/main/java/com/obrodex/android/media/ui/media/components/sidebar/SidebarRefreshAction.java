/*
 * Starts the sidebar view model's refresh-requested coroutine in the view model's scope and
 * returns at once, without waiting for it to finish.
 */
package com.obrodex.android.media.ui.media.components.sidebar;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class SidebarRefreshAction implements Function0 {
    public MediaSidebarViewModel viewModel;

    @Override
    public final Object invoke() {
        final MediaSidebarViewModel viewModel = this.viewModel;
        // EmptyCoroutineContext adds nothing, so the scope's own dispatcher runs the refresh.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaSidebarViewModel$refreshRequested$1(viewModel, null));
        return Unit.INSTANCE;
    }
}
