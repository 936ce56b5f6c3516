/*
 * Acts as a one-argument callback that accepts a settings list. It hands the list and the model to
 * a coroutine launched in the model's scope, so the caller returns without waiting.
 */
package com.obrodex.android.settings.model;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import unnamed.UnaryFunction;

public final class SettingsListListener implements UnaryFunction {
    public SettingsModel settingsModel;

    @Override
    public final Object invoke(Object settingsList) {
        SettingsModel model = this.settingsModel;
        List list = (List)settingsList;
        // A null argument fails here, before any coroutine is launched.
        list.getClass();
        BuildersKt.launch$default(model.coroutineScope, null, null, new SettingsModel$1$1(model, list, null), 3, null);
        return Unit.INSTANCE;
    }
}
