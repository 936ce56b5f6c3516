package com.obrodex.android.camera.ui.component;

import unnamed.ComposeState;
import unnamed.ComposeSupport;
import unnamed.CoroutineScope2;
import unnamed.Function0;
import unnamed.Unit;

/**
 * Click action that launches the refresh coroutine in coroutineScope only when conditionProvider
 * returns true; otherwise it does nothing.
 */
public final class StorageMediaRefreshAction implements Function0 {
    public Function0 $conditionProvider;
    public CoroutineScope2 $coroutineScope;
    public Function0 $onRefresh;
    public ComposeState $requestRefreshingState$delegate;

    @Override
    public final Object invoke() {
        Function0 conditionProvider = this.$conditionProvider;
        CoroutineScope2 coroutineScope = this.$coroutineScope;
        Function0 onRefresh = this.$onRefresh;
        ComposeState requestRefreshingState = this.$requestRefreshingState$delegate;
        // The condition is read at click time, not when the action was built.
        if (((Boolean) conditionProvider.invoke()).booleanValue()) {
            ComposeSupport.launch(coroutineScope, null, null, new StorageMediasInfoKt$StorageMediasInfo$2$1$1(onRefresh, requestRefreshingState, null), 3);
        }
        return Unit.INSTANCE;
    }
}
