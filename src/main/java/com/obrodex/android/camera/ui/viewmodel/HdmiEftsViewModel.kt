/*
 * Supplies the EFT overlay switches for the HDMI output by reading the HDMI-specific settings.
 * Grids, guides and safe area are ANDed with eftToolsAvailable, which is true only when the output
 * is the video feed and clean feed is off. LUT, false color and focus assist pass their settings
 * through unchanged. The combined flows start lazily in viewModelScope and take their initial
 * values from the settings' current values, so readers get a consistent value before collection
 * begins.
 */
package com.obrodex.android.camera.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.obrodex.android.camera.model.SettingsModel
import com.obrodex.android.utils.entity.HdmiOut
import com.obrodex.android.settings.SettingsManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import unnamed.CameraValueResolver
import unnamed.CameraSettingsState
import unnamed.ColorStateHolder
import unnamed.DeviceSupportChecker

class HdmiEftsViewModel(
    colorStateHolder: ColorStateHolder,
    deviceSupportChecker: DeviceSupportChecker,
    cameraValueResolver: CameraValueResolver,
    cameraSettingsState: CameraSettingsState,
    settingsModel: SettingsModel,
    settingsManager: SettingsManager
) : CameraViewModel(colorStateHolder, deviceSupportChecker, cameraValueResolver, cameraSettingsState, settingsModel, settingsManager) {
    // EFT overlays are only shown while the HDMI output carries the video feed
    private val eftToolsAvailable = combine(settingsManager.hdmiOut, settingsManager.isHdmiCleanFeed) { outMode, hdmiStatus ->
        outMode == HdmiOut.VIDEO_FEED && !hdmiStatus
    }.stateIn(viewModelScope, SharingStarted.Lazily, initialValue = settingsManager.hdmiOut.value == HdmiOut.VIDEO_FEED && !settingsManager.isHdmiCleanFeed.value)

    override val eftToolsEnabled = MutableStateFlow(false)
    /**
     * LUT and false color aren't gated by eftToolsAvailable, so they follow the HDMI settings even
     * with clean feed on.
     */
    override val isLutOnFlow = settingsManager.isHdmiLut
    override val isFalseColorOnFlow = settingsManager.isHdmiFalseColor
    override val isGridsOnFlow = combine(settingsManager.isHdmiGrids, settingsManager.isHdmiGrids, eftToolsAvailable) { gridsSetting, settingValue, eftToolsEnabled ->
        gridsSetting && settingValue && eftToolsEnabled
    }.stateIn(viewModelScope, SharingStarted.Lazily, initialValue = settingsManager.isHdmiGrids.value && eftToolsAvailable.value)
    /**
     * For example, guides on with output VIDEO_FEED but clean feed on gives false.
     */
    override val isGuidesOnFlow = combine(settingsManager.isHdmiGuides, eftToolsAvailable) { settingValue, eftToolsEnabled ->
        settingValue && eftToolsEnabled
    }.stateIn(viewModelScope, SharingStarted.Lazily, initialValue = settingsManager.isHdmiGuides.value && eftToolsAvailable.value)

    /**
     * Safe area is gated the same way: the setting must be on, the output must be VIDEO_FEED and
     * clean feed must be off.
     */
    override val isSafeAreOnFlow = combine(settingsManager.isHdmiSafeArea, eftToolsAvailable) { settingValue, eftToolsEnabled ->
        settingValue && eftToolsEnabled
    }.stateIn(viewModelScope, SharingStarted.Lazily, initialValue = settingsManager.isHdmiSafeArea.value && eftToolsAvailable.value)

    /**
     * Focus assist passes straight through, ungated by the output mode or clean feed.
     */
    override val isFocusAssistOnFlow = settingsManager.isHdmiFocusAssist
    /**
     * This is the same flow as isFocusAssistOnFlow, so both always hold the same value.
     */
    override val isEftModeEnabled = isFocusAssistOnFlow
}
