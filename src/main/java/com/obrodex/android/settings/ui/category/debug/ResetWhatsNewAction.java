package com.obrodex.android.settings.ui.category.debug;

import unnamed.Function0;
import unnamed.Mp3Tables;
import unnamed.MediaCodecUtils;
import unnamed.SettingsViewModel;
import unnamed.Unit;

/**
 * Function0 callback that starts the "what's new" reset without waiting for it to finish.
 */
public final class ResetWhatsNewAction implements Function0 {
    public SettingsViewModel viewModel;

    @Override
    public final Object invoke() {
        SettingsViewModel settingsViewModel = this.viewModel;
        // Launched in the view model's scope, so this call returns Unit before the reset has run.
        MediaCodecUtils.launch(Mp3Tables.viewModelScope(settingsViewModel), null, null, new DebugPanelViewModel$resetWhatsNew$1(settingsViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
