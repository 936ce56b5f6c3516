package com.obrodex.android.cloud.ui.login;

import unnamed.bm5;
import unnamed.k60;
import unnamed.qn3;

/**
 * The flag and phase are read at disposal time, not at creation. A web login flagged in between
 * skips the stop.
 */
public final class StopLoginWebDisposable implements qn3 {
    public CloudLoginViewModel viewModel;

    @Override
    public final void a() {
        // A null viewModel throws NullPointerException when disposed.
        CloudLoginViewModel viewModel = this.viewModel;
        // Stop only when the login is neither continuing in the browser nor waiting for MFA
        if (!viewModel.isLoggingInViaWeb && viewModel.loginPhase.getValue() != LoginPhase.MfA) {
            k60.R(bm5.X(viewModel), null, null, new CloudLoginViewModel$stop$1(viewModel, null), 3);
        }
    }
}
