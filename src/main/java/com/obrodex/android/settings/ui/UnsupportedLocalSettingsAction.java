/*
 * Zero-argument callback that launches a block carrying the unsupported-settings result in the
 * view model's scope and returns Unit right away, without waiting for that block.
 */
package com.obrodex.android.settings.ui;

import unnamed.AtomicHelper;
import kotlin.jvm.functions.Function0;
import unnamed.SettingsApplyResult;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class UnsupportedLocalSettingsAction implements Function0 {
    public SettingsApplyResult $unsupportedFlow;
    public SettingsScreenViewModel $viewModel;

    @Override
    public final Object invoke() {
        AtomicHelper.launch(ViewModelKt.getViewModelScope(this.$viewModel), null, null, new SettingsScreenViewModel$unsupportedLocalSettingsResultFlow$1$1$1(this.$unsupportedFlow, null), 3);
        return Unit.INSTANCE;
    }
}
