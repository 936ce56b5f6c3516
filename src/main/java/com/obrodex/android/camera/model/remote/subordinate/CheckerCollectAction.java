/*
 * Runs a result's apply step without blocking the caller: invoking it launches a coroutine in the
 * helper's scope that calls the result's onApply suspend function. It then returns Unit at once.
 */
package com.obrodex.android.camera.model.remote.subordinate;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import unnamed.SettingsApplyResult;
import kotlin.Unit;

public final class CheckerCollectAction implements Function0 {
    public RemoteSubordinateSettingsCheckerHelper helper;
    public SettingsApplyResult state;

    public CheckerCollectAction(RemoteSubordinateSettingsCheckerHelper helper, SettingsApplyResult state) {
        this.helper = helper;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        RemoteSubordinateSettingsCheckerHelper helper = this.helper;
        SettingsApplyResult state = this.state;
        // The launch does not wait. Any failure in onApply surfaces in the helper's scope, not to
        // whoever invoked this action.
        BuildersKt.launch(helper.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> state.onApply.invoke((kotlin.coroutines.Continuation) c));
        return Unit.INSTANCE;
    }
}
