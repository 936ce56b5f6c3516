/*
 * Backs the camera screen's exposure and framing tools (EFTs) by passing the settings manager's
 * flows through as open StateFlows, turning clicks into settings writes, and copying a few
 * settings into local state for labels. Because the flows are open, a subclass can point each one
 * at another source. startCollecting must run before any zebra level reaches updateLevel: it sets
 * the lateinit none label first, then launches the collectors that feed the local state. Toggles
 * read each setting's current value through isEftOn and then write through the settings manager.
 */
package com.obrodex.android.camera.ui.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrodex.android.camera.model.SettingsModel
import com.obrodex.android.camera.ui.entity.ZebraMidGray
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.ui.entity.EftOption
import com.obrodex.android.utils.entity.EftAspectRatio
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.CameraSettingsState
import unnamed.CameraValueResolver
import unnamed.ColorStateHolder
import unnamed.DeviceSupportChecker
import unnamed.ComposeUiUtils2
import unnamed.TextLabel

open class CameraViewModel(private val cameraControl: ColorStateHolder,
                      private val cameraStateStore: DeviceSupportChecker,
                      private val cameraManager: CameraValueResolver,
                      settingsState: CameraSettingsState,
                      private val model: SettingsModel,
                      private val settings: SettingsManager
) : ViewModel() {

    /**
     * Holds the one constant that updateLevel tests against.
     */
    companion object {
        // Zebra level value that stands for "None"
        private const val ZEBRA_LEVEL_NONE = 200.0f
    }

    private val emptyLevelState = MutableStateFlow(TextLabel("", 0))

    // Zebra
    private val selectedLevelState = MutableStateFlow(TextLabel("", 0))
    private val zebraMidGrayState = MutableStateFlow(ZebraMidGray.none)

    open val falseColorFlow: StateFlow<Boolean> = settings.falseColorFlow

    open val framingFlow: StateFlow<*> = settings.framingFlow
    open val guideFlow: StateFlow<*> = settings.guideFlow
    open val histogramFlow: StateFlow<*> = settings.histogramFlow
    open val zoomFlow: StateFlow<*> = settings.zoomFlow
    open val peakingFlow: StateFlow<*> = settings.peakingFlow
    open val focusFlow: StateFlow<Boolean> = settings.focusFlow

    /** EFT tools are always offered on the device screen; the HDMI view model narrows this. */
    open val eftToolsEnabled: StateFlow<Boolean> = MutableStateFlow(true)
    /** The device's display LUT switch; the HDMI view model reads the HDMI one. */
    open val isLutOnFlow: StateFlow<*> = settings.displayLut
    /** The device's false colour switch; the HDMI view model reads the HDMI one. */
    open val isFalseColorOnFlow: StateFlow<*> = settings.falseColorFlow
    open val isGridsOnFlow: StateFlow<Boolean> = settings.gridsSettingFlow
    open val isGuidesOnFlow: StateFlow<Boolean> = settings.guidesEnabled
    open val isSafeAreOnFlow: StateFlow<Boolean> = settings.safeAreaEnabled
    open val isFocusAssistOnFlow: StateFlow<*> = settings.focusFlow
    open val isEftModeEnabled: StateFlow<*> = settings.focusFlow

    val zebraLevelFlow = settings.zebraLevelFlow
    val zebraMidGrayFlow = settings.zebraMidGrayFlow

    private val eftAspectRatioState = MutableStateFlow(EftAspectRatio.defaultRatio)
    /**
     * Tracks eftAspectRatioState's ratio. It starts at the default ratio so readers have a value
     * before startCollecting copies the framing setting in.
     */
    val aspectRatioValueFlow =
        eftAspectRatioState
            .map { it.ratio }
            .stateIn(viewModelScope, SharingStarted.Eagerly, EftAspectRatio.defaultRatio.ratio)
    val selectedAspectRatio = eftAspectRatioState

    private val intensityLabelState = MutableStateFlow(TextLabel("", 0))
    val intensityLabelFlow = intensityLabelState.asStateFlow()

    val gridsLevelSettingFlow = settings.gridsLevelSettingFlow
    val gridsSettingFlow = settings.gridsSettingFlow
    /**
     * The filterNotNull drops null emissions, but the initial value is read unfiltered from
     * focusAssistLevelFlow.value and may still be null. The collector in startCollecting checks
     * for null for this reason.
     */
    val gridsLevelFlow =
        settings.focusAssistLevelFlow.filterNotNull()
            .stateIn(viewModelScope, SharingStarted.Eagerly, settings.focusAssistLevelFlow.value)

    val gridsLevelValue = settings.safeAreaLevelFlow

    val gridsOptionFlow = settings.gridsOptionFlow

    /**
     * True only while false colour is off and focus is on. The initial value is computed from the
     * current settings, so the flow is correct before combine emits for the first time.
     */
    open val showFalseColorIndicatorFlow: StateFlow<Boolean> = combine(
        settings.falseColorFlow,
        settings.focusFlow,
    ) { falseColor, focus -> !falseColor && focus }
        .stateIn(viewModelScope, SharingStarted.Eagerly, !settings.falseColorFlow.value && settings.focusFlow.value)

    /** The collectors that startCollecting launched; the camera screen cancels them when it leaves. */
    @JvmField val startedJobs = ArrayList<Job>()

    /**
     * Set only in startCollecting. Reading it earlier, through updateLevel with the none level,
     * throws because the property is still uninitialized.
     */
    private lateinit var noneString: String

    /** Switches [type] on again when its setting says it is on; the light is only checked. */
    fun applyEftIfActive(type: EftOption) {
        // Example: GRIDS with gridsSettingFlow true is switched on through setEftOption, while
        // LIGHT makes isActive false and nothing happens.
        val isActive = isEftOn(type)
        // The light is only checked, never enabled as an EFT
        if (isActive && type != EftOption.LIGHT) {
            enableEft(type)
        }
    }

    /** Whether the setting of [type] says it is on; the light is never on as an EFT. */
    private fun isEftOn(type: EftOption) = when (type) {
        EftOption.FOCUS_ASSIST -> settings.focusFlow.value
        EftOption.ZEBRA -> settings.zebraEnabled.value
        EftOption.FALSE_COLOR -> settings.falseColorFlow.value
        EftOption.GRIDS -> settings.gridsSettingFlow.value
        EftOption.GUIDES -> settings.guidesEnabled.value
        EftOption.SAFE_AREA -> settings.safeAreaEnabled.value
        EftOption.LUT -> settings.isDisplayLutEnabled.value
        EftOption.HISTOGRAM -> settings.histogramFlow.value
        EftOption.LIGHT -> false
    }

    /**
     * Every switch-on goes through the single setEftOption call; only switching off uses a
     * separate setter for each option.
     */
    fun enableEft(eft: EftOption) {
        settings.setEftOption(eft)
    }

    /** An overlay toggle of the camera screen: switches [option] off while it is on, else on. */
    fun onToggleEftOptionClicked(option: EftOption) {
        val isOn = isEftOn(option)
        // LIGHT never reaches the when below: isEftOn always returns false for it, so a LIGHT
        // toggle always calls enableEft.
        if (!isOn) return enableEft(option)
        when (option) {
            EftOption.FOCUS_ASSIST -> settings.setFocusAssist(false)
            EftOption.ZEBRA -> settings.setZebra(false, null, null)
            EftOption.FALSE_COLOR -> settings.setFalseColorState(false)
            EftOption.GRIDS -> settings.setFrameGrids(false)
            EftOption.GUIDES -> settings.setFrameGuide(false)
            EftOption.SAFE_AREA -> settings.setSafeAreaEnabled(false)
            EftOption.LUT -> settings.setDisplayLutEnabled(false)
            // The histogram write runs in a coroutine on viewModelScope, so it takes effect after
            // this method returns, unlike the other branches.
            EftOption.HISTOGRAM -> viewModelScope.launch { settings.setDisplayHistogram(false) }
            EftOption.LIGHT -> {}
        }
    }

    /** The audio meter toggle of the camera screen. */
    fun onAudioMeterToggleClicked() {
        // Reads the current meter switch and writes its negation, so two quick taps may both read
        // the same value.
        viewModelScope.launch { settings.setDisplayAudioMeters(!(settings.displayAudioMeters.value as Boolean)) }
    }

    fun startCollecting(context: Context) {
        // This string must be loaded before the zebra collector below starts, because that
        // collector calls updateLevel, which reads noneString.
        noneString = context.getString(2131886889)
        // Each call launches five new collectors and appends their jobs, so calling it again
        // without cancelling startedJobs leaves the earlier collectors running alongside the new
        // ones.
        startedJobs += viewModelScope.launch { settings.framingFlow.collect { eftAspectRatioState.value = it } }
        startedJobs += viewModelScope.launch { zebraLevelFlow.collect { updateLevel(it) } }
        startedJobs += viewModelScope.launch { zebraMidGrayFlow.collect { zebraMidGrayState.value = it } }
        startedJobs += viewModelScope.launch {
            gridsLevelFlow.collect { if (it != null) intensityLabelState.value = TextLabel(formatLevel(it), true, it) }
        }
        startedJobs += viewModelScope.launch {
            // Example: a safe-area level of 12.6 becomes the label "13".
            gridsLevelValue.collect { emptyLevelState.value = TextLabel(it.roundToInt().toString(), true, it) }
        }
    }

    fun updateLevel(value: Float) {
        // Example: 200.0f shows the none label; any other value goes through
        // ComposeUiUtils2.formatPercent instead.
        selectedLevelState.update {
            TextLabel(
                if (value == ZEBRA_LEVEL_NONE) {
                    noneString
                } else {
                    ComposeUiUtils2.formatPercent(value)
                },
                true,
                value)
        }
    }

    /** A level with one decimal, in the device's locale. */
    private fun formatLevel(value: Float): String = String.format(java.util.Locale.getDefault(), "%.1f", value)
}
