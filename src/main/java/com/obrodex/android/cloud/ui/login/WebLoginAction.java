/*
 * Launches web login on the view model's scope only when shouldLoginViaWeb is true; both paths
 * return mz6.a.
 */
package com.obrodex.android.cloud.ui.login;

import android.content.Context;

import unnamed.bm5;
import unnamed.da2;
import unnamed.k60;
import unnamed.mz6;

public final class WebLoginAction implements da2 {
    public boolean shouldLoginViaWeb;
    public CloudLoginViewModel viewModel;
    public Context context;

    @Override
    public final Object invoke() {
        boolean shouldLoginViaWeb = this.shouldLoginViaWeb;
        CloudLoginViewModel viewModel = this.viewModel;
        Context context = this.context;
        if (shouldLoginViaWeb) {
            // Context is null-checked only inside this branch, so a null context passes when
            // shouldLoginViaWeb is false.
            context.getClass();
            k60.R(bm5.X(viewModel), null, null, new CloudLoginViewModel$loginViaWeb$1(viewModel, context, null), 3);
        }
        return mz6.a;
    }
}
