package com.obrodex.android.settings.ui.category.monitor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrodex.android.settings.model.SettingsModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted

class MonitorPanelViewModel(val model: SettingsModel) : ViewModel() {
    val streamEnabled = model.categoryEnabledFlow
    val signalLocked = model.focusAssistFlow
    val signalFormat = model.focusAssistColorFlow
    val signalWidth = model.guideOpacities
    val signalHeight = model.guideOpacityFlow
    val signalRate = model.guidesColors
    val signalRange = model.guidesColorFlow
    val signalScan = model.gridsOpacities
    val signalDepth = model.gridsOpacityFlow
    val signalSpace = model.hdmiOutFlow
    val overlayVisible = model.audioMetersFlow
    val overlayAlpha = model.hdmiFeedFlow
    val overlayScale = model.hdmiGridsFlow
    private val remoteCamMultiView = model.remoteCamMultiViewFlow
    /**
     * Hidden while remote camera multi-view is on. The initial value is built from the current
     * values of both flows, so readers get the right state before combine first emits.
     */
    val displayStreamEnabled = combine(streamEnabled, remoteCamMultiView) { enabled, multiView -> enabled && !multiView }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), streamEnabled.value && !remoteCamMultiView.value)
    private val hdmiFalseColor = model.hdmiFalseColorFlow
    /**
     * The same multi-view rule as displayStreamEnabled, applied to hdmiFalseColor.
     */
    val displayStream = combine(hdmiFalseColor, remoteCamMultiView) { enabled, multiView -> enabled && !multiView }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), hdmiFalseColor.value && !remoteCamMultiView.value)
    val overlayState = model.hdmiGuidesFlow
    val overlayTheme = model.hdmiSafeAreaFlow
}
