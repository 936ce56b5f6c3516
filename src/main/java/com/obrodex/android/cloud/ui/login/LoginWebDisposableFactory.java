/*
 * Launches cleanup of web login resources, clears isLoggingInViaWeb, and returns a
 * StopLoginWebDisposable bound to the same view model.
 */
package com.obrodex.android.cloud.ui.login;

import java.lang.invoke.VarHandle;

import unnamed.bm5;
import unnamed.fa2;
import unnamed.k60;
import unnamed.pn3;

public final class LoginWebDisposableFactory implements fa2 {
    public CloudLoginViewModel viewModel;

    @Override
    public final Object invoke(Object o) {
        CloudLoginViewModel viewModel = this.viewModel;
        ((pn3) o).getClass();
        k60.R(bm5.X(viewModel), null, null, new CloudLoginViewModel$stopLoginWebResources$1(viewModel, null), 3);
        // Cleared before the disposable is built, so its later check launches stop unless the flag
        // is set again or the phase is MfA.
        viewModel.isLoggingInViaWeb = false;
        StopLoginWebDisposable stopLoginWebDisposable = new StopLoginWebDisposable();
        stopLoginWebDisposable.viewModel = viewModel;
        VarHandle.storeStoreFence();
        return stopLoginWebDisposable;
    }
}
