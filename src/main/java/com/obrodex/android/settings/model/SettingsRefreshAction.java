/*
 * Acts as a no-argument callback that launches a refresh coroutine in the settings model's scope
 * and returns immediately.
 */
package com.obrodex.android.settings.model;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;

public final class SettingsRefreshAction implements Function0 {
    /**
     * Must be set before invoke is called, since it is read without a check.
     */
    public SettingsModel settingsModel;

    @Override
    public final Object invoke() {
        SettingsModel model = this.settingsModel;
        BuildersKt.launch$default(model.coroutineScope, null, null, new SettingsModel$2$1(model, null), 3, null);
        return Unit.INSTANCE;
    }
}
