package com.obrodex.android.settings.model;

import unnamed.Function0;
import unnamed.MediaCodecUtils;
import unnamed.Unit;

/**
 * Starts a refresh coroutine on the model's scope and returns before it runs. settingsModel must
 * be set first.
 */
public final class SettingsRefreshAction implements Function0 {
    public SettingsModel settingsModel;

    @Override
    public final Object invoke() {
        SettingsModel model = this.settingsModel;
        MediaCodecUtils.launch(model.coroutineScope, null, null, new SettingsModel$2$1(model, null), 3);
        return Unit.INSTANCE;
    }
}
