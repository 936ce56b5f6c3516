package com.obrodex.android.camera.ui.viewmodel

import android.content.Context
import android.util.Range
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
import unnamed.ComposeUiUtils
import unnamed.DeviceSupportChecker
import unnamed.EftGridsUiState
import unnamed.EftGuideUiState
import unnamed.EftIntensityUiState
import unnamed.EftLevelUiState
import unnamed.EftOptionListUiState
import unnamed.EftOptionsUiState
import unnamed.EftRanges
import unnamed.EftZebraUiState
import unnamed.GridsLevelState
import unnamed.GuideDefaults
import unnamed.TextLabel
import com.obrodex.android.utils.NumberUtils.roundTo

open class CameraViewModel(private val cameraControl: ColorStateHolder,
                      private val cameraStateStore: DeviceSupportChecker,
                      private val cameraManager: CameraValueResolver,
                      settingsState: CameraSettingsState,
                      private val model: SettingsModel,
                      private val settings: SettingsManager
) : ViewModel() {

    companion object {
        private const val STEP_LEVEL = 0.1f

        // Zebra level value that stands for "None"
        private const val HISTOGRAM_MAX_SIZE = 200.0f
        private const val HISTOGRAM_STEP_SIZE = 5.0f
    }

    // Values from the range's lower to its upper bound, rounded to two decimals, after the extra values; sorted
    private fun options(range: Range<Float>, step: Float, vararg extra: Float): List<Float> {
        val values = arrayListOf(*extra.toTypedArray())
        // The start is rounded with 0 places, but each later step with 2. Rounding each step keeps
        // float drift from piling up. For example, lower 0 with step 0.1 gives 0, 0.1, 0.2 … up to
        // the upper bound, without 0.30000001-style values that could skip the last one.
        var value = roundTo(range.lower, 0)
        while (value <= range.upper) {
            values.add(value)
            value = roundTo(value + step, 2)
        }
        return values.sorted()
    }

    private var isInitialized: Boolean = false

    private val emptyLevelState = MutableStateFlow(TextLabel(""))
    private val levelOptionsFlow = options(EftRanges.level, STEP_LEVEL).map {
            // Values on multiples of 5 are marked
            TextLabel(it.roundToInt().toString(), it % 5f == 0f, value = it) }
            .let { MutableStateFlow(it).asStateFlow() }

    // Zebra
    private val selectedLevelState = MutableStateFlow(TextLabel(""))
    /**
     * 200 is passed as an extra so the "None" entry is always in the list, sorted among the
     * stepped zebra values.
     */
    private val gridLevelOptions = options(EftRanges.zebra, HISTOGRAM_STEP_SIZE, HISTOGRAM_MAX_SIZE).map {
            // Exact float comparison works because the extra value is stored unchanged. This list
            // uses the fixed text "None", while the selected label uses the resource string.
            TextLabel(text = if (it == HISTOGRAM_MAX_SIZE) "None" else ComposeUiUtils.formatLevel(it), isHD = true, value = it) }
            .let { MutableStateFlow(it).asStateFlow() }
    private val zebraMidGrayState = MutableStateFlow(ZebraMidGray.none)
    private val emptyLabelState = MutableStateFlow(TextLabel(""))
    private val eftOptionsState = MutableStateFlow<List<EftOption>>(emptyList())
    private val eftOptionFlow = MutableStateFlow(EftOption.defaultOption).asStateFlow()

    open val falseColorFlow: StateFlow<Boolean> = settings.falseColorFlow

    private val gridSetState = MutableStateFlow(emptySet<EftOption>())
    val gridSetFlow = gridSetState.asStateFlow()
    private val eftSetState = MutableStateFlow(emptySet<EftOption>())
    val eftSetFlow = eftSetState.asStateFlow()

    open val framingFlow: StateFlow<*> = settings.framingFlow
    open val guideFlow: StateFlow<*> = settings.guideFlow
    open val histogramFlow: StateFlow<*> = settings.histogramFlow
    open val zoomFlow: StateFlow<*> = settings.zoomFlow
    open val peakingFlow: StateFlow<*> = settings.peakingFlow
    open val focusFlow: StateFlow<Boolean> = settings.focusFlow

    val aspectRatioFlow = cameraManager.createCameraStateFlow(viewModelScope) { it.aspectRatio }
    val supportedEftsFlow = cameraManager.createCameraStateFlow(viewModelScope) { it.supportedEfts }
    val activeEftsFlow = cameraManager.createCameraStateFlow(viewModelScope) { it.activeEfts }
    val displayEftsFlow = settingsState.createSettingsStateFlow(viewModelScope) { it.displayEfts }

    val zebraLevelFlow = settings.zebraLevelFlow
    val zebraMidGrayFlow = settings.zebraMidGrayFlow

    private val eftAspectRatioState = MutableStateFlow(EftAspectRatio.defaultRatio)
    val aspectRatioValueFlow =
        eftAspectRatioState
            .map { it.ratio }
            .stateIn(viewModelScope, SharingStarted.Eagerly, EftAspectRatio.defaultRatio.ratio)
    val selectedAspectRatio = eftAspectRatioState

    private val intensityLabelState = MutableStateFlow(TextLabel(""))
    val intensityLabelFlow = intensityLabelState.asStateFlow()

    val gridsLevelSettingFlow = settings.gridsLevelSettingFlow
    val gridsSettingFlow = settings.gridsSettingFlow
    /**
     * Null levels are dropped after start, so the flow keeps the last non-null level.
     */
    val gridsLevelFlow =
        settings.gridsLevelFlow.filterNotNull()
            .stateIn(viewModelScope, SharingStarted.Eagerly, settings.gridsLevelFlow.value)

    val gridsLevelValue = settings.gridsLevelValueFlow
    /**
     * Eager sharing makes the first collector get a value at once.
     */
    val gridsLevelStateFlow =
        combine(cameraStateStore.levelFlow, cameraControl.colorState) { level, state -> GridsLevelState(level, state) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, GridsLevelState())

    val gridsOptionFlow = settings.gridsOptionFlow

    val eftOptionsUIState = run {
        val intensityOptionsFlow = options(EftRanges.intensity, STEP_LEVEL).map {
                TextLabel(ComposeUiUtils.formatLevel(it), it % 5f == 0f, value = it) }
                .let { MutableStateFlow(it).asStateFlow() }
        EftOptionsUiState(
            EftGuideUiState(MutableStateFlow(GuideDefaults.initialSelection()), selectedAspectRatio) {
                // selectedAspectRatio is the same state as eftAspectRatioState. A guide pick is
                // overwritten by the next camera aspect ratio the collector receives.
                selectedAspectRatio.value = it
            },
            EftGridsUiState(
                gridsLevelSettingFlow, { settings.setGridsLevelSetting(it) },
                gridsSettingFlow, { settings.setGridsSetting(it) },
                gridsLevelFlow, { settings.setGridsLevel(it) },
                gridsLevelValue, { settings.setGridsLevelValue(it) }
            ),
            EftIntensityUiState(intensityOptionsFlow, intensityLabelFlow) { intensityLabelState.value = it },
            EftLevelUiState(levelOptionsFlow, emptyLevelState.asStateFlow()) { emptyLevelState.value = it },
            EftZebraUiState(gridLevelOptions, selectedLevelState.asStateFlow(), { updateLevel(it) }, zebraMidGrayState) {
                zebraMidGrayState.value = it
            },
            EftOptionListUiState(eftOptionsState, emptyLabelState.asStateFlow()) { enableEft(it) }
        )
    }

    /**
     * The initial value is computed directly from the settings, so readers see the right state
     * before combine first emits.
     */
    open val showFalseColorIndicatorFlow: StateFlow<Boolean> = combine(
        settings.falseColorFlow,
        settings.focusFlow,
    ) { falseColor, focus -> !falseColor && focus }
        .stateIn(viewModelScope, SharingStarted.Eagerly, !settings.falseColorFlow.value && settings.focusFlow.value)

    private val startedJobs = mutableListOf<Job>()

    private lateinit var noneString: String

    fun applyEftIfActive(type: EftOption) {
        val isActive = when (type) {
            EftOption.ASPECT -> model.isAspectActive()

            EftOption.ZEBRA -> model.isZebraActive()

            EftOption.FALSECOLOR -> model.isFalseColorActive()

            EftOption.PEAKING -> model.isPeakingActive()

            EftOption.HISTOGRAM -> model.isHistogramActive()

            EftOption.LIGHT -> cameraManager.state().isLightActive()

            EftOption.GUIDE -> model.isGuideActive()
        }
        // The light is only checked, never enabled as an EFT
        if (isActive && type != EftOption.LIGHT) {
            enableEft(type)
        }
    }

    fun enableEft(eft: EftOption) {
        settings.setEftOption(eft)
    }

    fun startCollecting(context: Context) {
        // Must run before updateLevel gets the "None" value; otherwise reading the lateinit
        // noneString throws.
        noneString = context.getString(2131886889)
        // Each call launches a new set of collectors in viewModelScope, so calling it twice
        // doubles every update. The jobs end when the ViewModel is cleared.
        startedJobs += viewModelScope.launch { aspectRatioFlow.collect { eftAspectRatioState.value = it } }
        startedJobs += viewModelScope.launch { supportedEftsFlow.collect { eftOptionsState.value = it } }
        startedJobs += viewModelScope.launch { activeEftsFlow.collect { eftSetState.value = it } }
        startedJobs += viewModelScope.launch { displayEftsFlow.collect { gridSetState.value = it } }
        // Zebra levels from settings reuse the same labelling as picks made in the zebra UI.
        startedJobs += viewModelScope.launch { zebraLevelFlow.collect { updateLevel(it) } }
        startedJobs += viewModelScope.launch { zebraMidGrayFlow.collect { zebraMidGrayState.value = it } }
        startedJobs += viewModelScope.launch { eftOptionFlow.collect { emptyLabelState.value = TextLabel(it.name) } }
        startedJobs += viewModelScope.launch {
            // The intensity label shows the level formatted, with the exact value kept.
            gridsLevelFlow.collect { intensityLabelState.value = TextLabel(ComposeUiUtils.formatLevel(it), true, it) }
        }
        startedJobs += viewModelScope.launch {
            // Only the label text is rounded; the value stays unrounded.
            gridsLevelValue.collect { emptyLevelState.value = TextLabel(it.roundToInt().toString(), true, it) }
        }
        // gridsLevelStateFlow is eager with an initial value, so this flag turns true as soon as
        // collection starts.
        startedJobs += viewModelScope.launch { gridsLevelStateFlow.collect { isInitialized = true } }
    }

    /**
     * Also called from the zebra UI. The value 200 is shown as the localized "None" text.
     */
    fun updateLevel(value: Float) {
        selectedLevelState.update {
            TextLabel(
                text = if (value == HISTOGRAM_MAX_SIZE) {
                    noneString
                } else {
                    ComposeUiUtils.formatLevel(value)
                },
                isHD = true,
                value = value)
        }
    }
}
