/*
 * Starts a pointer gesture loop through t.e whose press callback, a LambdaSwitch2 built with case
 * 18, holds this handler's focus requester and view model.
 */
package com.obrodex.android.cloud.ui.login;

import androidx.compose.foundation.gestures.t;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.LambdaSwitch2;
import unnamed.l11;
import unnamed.mz6;
import unnamed.q05;
import unnamed.q42;

public final class LoginPointerInputHandler implements PointerInputEventHandler {
    public q42 focusRequester;
    public CloudLoginViewModel viewModel;

    @Override
    public final Object invoke(q05 scope, l11 continuation) {
        q42 focusRequester = this.focusRequester;
        CloudLoginViewModel viewModel = this.viewModel;
        LambdaSwitch2 onPress = new LambdaSwitch2(18);
        onPress.arg0 = focusRequester;
        onPress.arg1 = viewModel;
        // Keeps both field writes ordered before the callback is passed on, so any thread that
        // reads it sees both set.
        VarHandle.storeStoreFence();
        Object result = t.e(scope, null, null, onPress, continuation, 7);
        // The suspension marker is passed back so the caller resumes later; otherwise mz6.a is
        // returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return mz6.a;
    }
}
