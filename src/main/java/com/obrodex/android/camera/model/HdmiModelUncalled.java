package com.obrodex.android.camera.model;

import com.obrodex.android.settings.SettingsManager;

/**
 * HdmiModel's constructor line that reads a setting no SettingsManager member holds (the
 * full-range flag HdmiOutManager reads from rangeFlow), moved here as it was; the field stays in
 * HdmiModel, unset. Out of the build (any *Uncalled.java).
 */
final class HdmiModelUncalled {
    HdmiModelUncalled(SettingsManager settingsManager) {
        this.rangeFlow = settingsManager.setLutDisplayState;
    }
}
