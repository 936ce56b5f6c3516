package com.obrodex.android.media.ui.player;

import android.content.Context;

import kotlinx.coroutines.BuildersKt;
import unnamed.da2;
import unnamed.df4;
import unnamed.mz6;
import androidx.lifecycle.ViewModelKt;

/**
 * Confirm handler for the delete-proxy-only dialog. The dialog is hidden first, and only then is
 * the delete work started.
 */
public final class DeleteProxyOnlyConfirmAction implements da2 {
    @Override
    public final Object invoke() {
        df4 dialogVisibleState = this.dialogVisibleState;
        PlayerScreenViewModel screenViewModel = this.screenViewModel;
        Context context = this.context;
        dialogVisibleState.setValue(Boolean.FALSE);
        // The delete work gets the view model's ioDispatcher and this Context.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(screenViewModel), screenViewModel.ioDispatcher, null, new PlayerScreenViewModel$deleteProxyOnlyButtonClicked$1(screenViewModel, context, null), 2, null);
        return mz6.a;
    }

    public df4 dialogVisibleState;
    public PlayerScreenViewModel screenViewModel;
    public Context context;
}
