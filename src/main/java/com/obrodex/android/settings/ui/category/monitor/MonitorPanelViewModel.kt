/*
 * Passes the settings model's monitor flows through to the panel unchanged, and derives two
 * booleans that are forced false while remote camera multi-view is on. Each derived value combines
 * its source with the multi-view flow and becomes a StateFlow in viewModelScope. Its initial value
 * is computed from the sources' current values, so it is correct before any collector subscribes.
 */
package com.obrodex.android.settings.ui.category.monitor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrodex.android.settings.model.SettingsModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted

class MonitorPanelViewModel(val model: SettingsModel) : ViewModel() {
    val settingsEnabled = model.categoryEnabledFlow
    val focusAssist = model.focusAssistFlow
    val focusAssistColor = model.focusAssistColorFlow
    val guideOpacities = model.guideOpacities
    val guideOpacity = model.guideOpacityFlow
    val guidesColors = model.guidesColors
    val guidesColor = model.guidesColorFlow
    val gridsOpacities = model.gridsOpacities
    val gridsOpacity = model.gridsOpacityFlow
    val hdmiOut = model.hdmiOutFlow
    val displayAudioMeters = model.audioMetersFlow
    val hdmiCleanFeed = model.hdmiFeedFlow
    val hdmiGrids = model.hdmiGridsFlow
    private val remoteCamMultiView = model.remoteCamMultiViewFlow
    /**
     * Enabled settings with multi-view on give false; only enabled settings with multi-view off
     * give true.
     */
    val displayStreamEnabled = combine(settingsEnabled, remoteCamMultiView) { enabled, multiView -> enabled && !multiView }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), settingsEnabled.value && !remoteCamMultiView.value)
    private val hdmiFalseColor = model.hdmiFalseColorFlow
    /**
     * This follows hdmiFalseColor rather than settingsEnabled, with the same multi-view override.
     */
    val displayStream = combine(hdmiFalseColor, remoteCamMultiView) { enabled, multiView -> enabled && !multiView }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), hdmiFalseColor.value && !remoteCamMultiView.value)
    val hdmiGuides = model.hdmiGuidesFlow
    val hdmiSafeArea = model.hdmiSafeAreaFlow
}
