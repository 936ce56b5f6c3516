/*
 * Launches a refresh coroutine in the captured scope when the captured condition returns true, and
 * does nothing otherwise. The coroutine receives the refresh callback and the refreshing-request
 * state; invoke does not wait for it and returns Unit at once.
 */
package com.obrodex.android.camera.ui.component;

import androidx.compose.runtime.State;
import unnamed.ComposeSupport;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class StorageMediaRefreshAction implements Function0 {
    public Function0 $conditionProvider;
    public CoroutineScope $coroutineScope;
    public Function0 $onRefresh;
    public State $requestRefreshingState$delegate;

    @Override
    public final Object invoke() {
        Function0 conditionProvider = this.$conditionProvider;
        CoroutineScope coroutineScope = this.$coroutineScope;
        Function0 onRefresh = this.$onRefresh;
        State requestRefreshingState = this.$requestRefreshingState$delegate;
        // The condition is evaluated again on each call, not cached.
        if (((Boolean) conditionProvider.invoke()).booleanValue()) {
            ComposeSupport.launch(coroutineScope, null, null, new StorageMediasInfoKt$StorageMediasInfo$2$1$1(onRefresh, requestRefreshingState, null), 3);
        }
        return Unit.INSTANCE;
    }
}
