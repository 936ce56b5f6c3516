package com.obrodex.android.cloud.ui.logout;

import unnamed.CloudProfilesViewModel;
import unnamed.LaunchScope;
import unnamed.NullaryFunction;
import unnamed.SharedHelpers;
import unnamed.UnitValue;

public final class LogoutDismissAction implements NullaryFunction {
    public LaunchScope scope;
    public CloudLogoutViewModel viewModel;
    public NullaryFunction onDismiss;
    public CloudProfilesViewModel profileViewModel;

    @Override
    public final Object invoke() {
        LaunchScope scope = this.scope;
        CloudLogoutViewModel viewModel = this.viewModel;
        NullaryFunction onDismiss = this.onDismiss;
        CloudProfilesViewModel profileViewModel = this.profileViewModel;
        // The dismissal work runs in a coroutine launched on the captured scope, and invoke
        // returns Unit at once without waiting for it.
        SharedHelpers.launch(scope, null, null,
                new CloudLogoutPanelKt$CloudLogoutPanel$dismiss$1$1$1(viewModel, onDismiss, profileViewModel, null), 3);
        return UnitValue.INSTANCE;
    }
}
