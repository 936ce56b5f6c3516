/*
 * Starts the view model's reset block as a coroutine in the view model's own scope and returns
 * Unit, so it can serve as a no-argument callback.
 */
package com.obrodex.android.settings.ui.category.debug;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import unnamed.SettingsViewModel;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class ResetWhatsNewAction implements Function0 {
    public SettingsViewModel viewModel;

    @Override
    public final Object invoke() {
        SettingsViewModel settingsViewModel = this.viewModel;
        // The launch returns at once and the block runs later in the view model scope, so invoke
        // never waits for the reset to finish.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(settingsViewModel), null, null, new DebugPanelViewModel$resetWhatsNew$1(settingsViewModel, null), 3, null);
        return Unit.INSTANCE;
    }
}
