/*
 * Acts as a no-argument callback. When invoked, it launches a coroutine in the settings model's
 * scope that works on the stored SettingsApplyResult, then returns Unit.
 */
package com.obrodex.android.settings.model;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import unnamed.SettingsApplyResult;
import kotlin.Unit;

/**
 * Both fields must be set before invoke, because they are read without checks.
 */
public final class RemoteObserverAction implements Function0 {
    public SettingsApplyResult observer;
    public SettingsModel settingsModel;

    @Override
    public final Object invoke() {
        SettingsModel model = this.settingsModel;
        SettingsApplyResult observer = this.observer;
        BuildersKt.launch$default(model.coroutineScope, null, null, new SettingsModel$startObservingForRemote$1$1$1$1$1(observer, null), 3, null);
        return Unit.INSTANCE;
    }
}
