/*
 * Callback with no arguments: it launches one coroutine on the stored scope, passing it the logout
 * view model, onDismiss and the profile view model, and then returns Unit at once without waiting
 * for that coroutine.
 */
package com.obrodex.android.cloud.ui.logout;

import com.obrodex.android.cloud.ui.profiles.CloudLoginProfilesViewModel;
import unnamed.LaunchScope;
import kotlin.jvm.functions.Function0;
import unnamed.SharedHelpers;
import kotlin.Unit;

public final class LogoutDismissAction implements Function0 {
    public LaunchScope scope;
    public CloudLogoutViewModel viewModel;
    public Function0 onDismiss;
    public CloudLoginProfilesViewModel profileViewModel;

    @Override
    public final Object invoke() {
        LaunchScope scope = this.scope;
        CloudLogoutViewModel viewModel = this.viewModel;
        Function0 onDismiss = this.onDismiss;
        CloudLoginProfilesViewModel profileViewModel = this.profileViewModel;
        // The job returned by launch is not kept, so the caller has no handle to cancel it.
        SharedHelpers.launch(scope, null, null,
                new CloudLogoutPanelKt$CloudLogoutPanel$dismiss$1$1$1(viewModel, onDismiss, profileViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
