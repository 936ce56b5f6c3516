package com.obrodex.android.media.ui.player;

import android.content.Context;

import unnamed.MediaCodecUtils;
import unnamed.Mp3Tables;
import unnamed.da2;
import unnamed.df4;
import unnamed.mz6;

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
        MediaCodecUtils.R(Mp3Tables.X(screenViewModel), screenViewModel.ioDispatcher, null, new PlayerScreenViewModel$deleteProxyOnlyButtonClicked$1(screenViewModel, context, null), 2);
        return mz6.a;
    }

    public df4 dialogVisibleState;
    public PlayerScreenViewModel screenViewModel;
    public Context context;
}
