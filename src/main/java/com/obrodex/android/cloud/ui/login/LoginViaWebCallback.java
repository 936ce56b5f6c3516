/*
 * Launches the view model's web login coroutine on the scope from bm5.X and returns mz6.a at once,
 * without waiting for the login.
 */
package com.obrodex.android.cloud.ui.login;

import android.content.Context;

import unnamed.bm5;
import unnamed.da2;
import unnamed.k60;
import unnamed.mz6;

public final class LoginViaWebCallback implements da2 {
    public CloudLoginViewModel viewModel;
    public Context context;

    @Override
    public final Object invoke() {
        CloudLoginViewModel viewModel = this.viewModel;
        Context context = this.context;
        // A null context throws here, before any coroutine is launched.
        context.getClass();
        k60.R(bm5.X(viewModel), null, null, new CloudLoginViewModel$loginViaWeb$1(viewModel, context, null), 3);
        return mz6.a;
    }
}
