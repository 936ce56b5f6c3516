/*
 * Starts collecting for the login-verify view model: it copies the cloud model's current message
 * into viewModel.message, launches a coroutine in the view model's scope and adds its job to
 * viewModel.jobs, then returns a CleanupTask that targets the same view model.
 */
package com.obrodex.android.cloud.ui.login.verify;

import java.lang.invoke.VarHandle;

import unnamed.CleanupTask;
import unnamed.CloudViewModel;
import unnamed.ComposeSupport;
import unnamed.SharedHelpers;
import unnamed.UnaryFunction;

public final class LoginVerifyStartCollecting implements UnaryFunction {
    public CloudViewModel viewModel;

    @Override
    public final Object invoke(Object scope) {
        CloudViewModel viewModel = this.viewModel;
        viewModel.message = viewModel.cloudModel.currentMessage();
        viewModel.jobs.add(SharedHelpers.launch(ComposeSupport.viewModelScope(viewModel), null, null,
                new CloudLoginVerifyViewModel$startCollecting$1$1(viewModel, null), 3));
        CleanupTask cleanup = new CleanupTask(3);
        cleanup.target = viewModel;
        // The fence orders the write of cleanup.target before the task is handed back to the
        // caller.
        VarHandle.storeStoreFence();
        return cleanup;
    }
}
