/*
 * Handles confirming a dialog. It first writes false to the shared visibility state, which closes
 * the dialog. It then launches the block returned by
 * screenViewModel.deleteProxyOnlyButtonClicked(context) in that view model's scope on its IO
 * dispatcher, and returns Unit at once.
 */
package com.obrodex.android.media.ui.player;

import kotlinx.coroutines.CoroutineStart;
import android.content.Context;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class DeleteProxyOnlyConfirmAction implements Function0 {
    @Override
    public final Object invoke() {
        MutableState dialogVisibleState = this.dialogVisibleState;
        PlayerScreenViewModel screenViewModel = this.screenViewModel;
        Context context = this.context;
        // The dialog is hidden before the launch, and launch does not wait for the block, so the
        // dialog closes right away whatever the work takes.
        dialogVisibleState.setValue(Boolean.FALSE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(screenViewModel), screenViewModel.getIoDispatcher(), CoroutineStart.DEFAULT, screenViewModel.deleteProxyOnlyButtonClicked(context));
        return Unit.INSTANCE;
    }

    public MutableState dialogVisibleState;
    public PlayerScreenViewModel screenViewModel;
    public Context context;
}
