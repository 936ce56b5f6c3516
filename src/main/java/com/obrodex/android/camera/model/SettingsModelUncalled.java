package com.obrodex.android.camera.model;

import com.obrodex.android.settings.SettingsManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.SettingChanger;

/**
 * The member of SettingsModel that nothing calls (the display-LUT toggle that checks the change
 * through a SettingChanger; its body is SettingsModelToggleLut.kt), moved here as it was. Out of
 * the build (any *Uncalled.java).
 */
final class SettingsModelUncalled {
    /**
     * Only a resolved state of on with a LUT available goes through the coroutine that carries
     * toggleState. Every other case writes the resolved state directly.
     */
    public final void toggleLut(SettingChanger toggleState) {
        SettingsManager settings = this.settings;
        boolean enabled = resolveToggle(((Boolean) settings.deviceDisplayLut.state.getValue()).booleanValue());
        if (enabled && settings.isLutAvailable()) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> SettingsModelToggleLutKt.toggleLut(this, toggleState, c));
            return;
        }
        settings.setLutDisplayState(enabled);
    }
}
