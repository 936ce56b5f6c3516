/*
 * Two-argument callback that casts its first argument to a cloud environment and launches the view
 * model's set-environment block with that value in the view model's scope, returning Unit.
 */
package com.obrodex.android.settings.ui.category.debug;

import com.obrodex.android.utils.AppState;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import unnamed.SettingsViewModel;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class SetCloudEnvironmentAction implements Function2 {
    public SettingsViewModel viewModel;

    @Override
    public final Object invoke(Object environment, Object position) {
        SettingsViewModel settingsViewModel = this.viewModel;
        AppState.CloudEnvironment cloudEnvironment = (AppState.CloudEnvironment) environment;
        ((Integer) position).getClass();
        cloudEnvironment.getClass();
        // The environment is captured by the launched block, which runs later in the view model
        // scope, so this call does not wait for the switch.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(settingsViewModel), null, null, new DebugPanelViewModel$setCloudEnvironment$1(settingsViewModel, cloudEnvironment, null), 3, null);
        return Unit.INSTANCE;
    }
}
