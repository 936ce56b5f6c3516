package com.obrodex.android.camera.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.camera.model.RemoteModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.CameraCapabilities
import unnamed.CameraSettingsBase
import unnamed.CameraSettingsState
import unnamed.CameraValueResolver
import unnamed.TextLabel

/**
 * Drives the manual focus control: the open panel (slider, focus time, transition points), three
 * stored focus points (-1 when unset), the current focus distance, the transition time picked
 * from 3.0s down to 0.0s, and the focus transition (rack focus) that runs through the set points.
 */
class FocusSliderViewModel() : ViewModel() {

    /** The focus control's open panel: none, the focus slider, the focus time, or the transition points. */
    enum class FocusPanel { NONE, SLIDER, TIME, TRANSITION }

    /** Who sets the focus: the user (MANUAL) or the camera (AUTO). */
    enum class FocusPriority { MANUAL, AUTO }

    lateinit var resolver: CameraValueResolver
    lateinit var cameraCapabilities: CameraCapabilities
    lateinit var cameraSettingsState: CameraSettingsState
    lateinit var remoteModel: RemoteModel

    /** The DI graph's constructor. */
    constructor(
        resolver: CameraValueResolver,
        cameraCapabilities: CameraCapabilities,
        cameraSettingsState: CameraSettingsState,
        remoteModel: RemoteModel,
    ) : this() {
        this.resolver = resolver
        this.cameraCapabilities = cameraCapabilities
        this.cameraSettingsState = cameraSettingsState
        this.remoteModel = remoteModel
    }

    /** The camera source that focus changes go to; looked up on each use, so a switched camera is followed. */
    val cameraSettings: CameraSettingsBase get() = resolver.resolve()

    @JvmField val focusPanel = MutableStateFlow(FocusPanel.NONE)

    @JvmField val focusPriorityState = MutableStateFlow(FocusPriority.MANUAL)
    @JvmField val focusPriority: StateFlow<FocusPriority> = focusPriorityState.asStateFlow()

    private val presetValuesFlow = MutableStateFlow(UNSET_POINTS)
    /** The three stored focus points; a negative value is an unset point. */
    @JvmField val presetValues: StateFlow<List<Float>> = presetValuesFlow.asStateFlow()

    private val focusValueFlow = MutableStateFlow(DEFAULT_DISTANCE)
    /** The current focus distance (0..1). */
    @JvmField val focusValue: StateFlow<Float> = focusValueFlow.asStateFlow()

    /** The transition times offered: 3.0s down to 0.0s in 0.1s steps, every half second marked. */
    @JvmField val focusSteps: List<TextLabel> = (0..30).map { index ->
        val seconds = (30 - index) / 10.0f
        TextLabel("${seconds}s", index % 5 == 0, seconds)
    }

    private val timeLabelFlow = MutableStateFlow(TextLabel("0.5s", true, 0.5f))
    @JvmField val timeLabel: StateFlow<TextLabel> = timeLabelFlow.asStateFlow()

    private val playingFlow = MutableStateFlow(false)
    /** True while a focus transition runs. */
    @JvmField val playing: StateFlow<Boolean> = playingFlow.asStateFlow()

    /** True while the transition points panel is open. */
    @JvmField val transitionActive: StateFlow<Boolean> = focusPanel
        .map { it == FocusPanel.TRANSITION }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** Set while the user drags the slider. */
    @JvmField var userAdjusting = false

    private val jobs = ArrayList<Job>()
    private var transitionJob: Job? = null

    /** Follows the camera's focus distance while the control is shown. */
    fun launchCollectors() {
        jobs += viewModelScope.launch {
            cameraSettings.focusFlow.collect { value ->
                if (!userAdjusting && transitionJob == null) {
                    (value as? Number)?.let { focusValueFlow.value = it.toFloat() }
                }
            }
        }
    }

    /** Opens the focus slider (manual focus) or closes the open panel. */
    fun onManualButtonClicked() {
        if (focusPanel.value == FocusPanel.NONE) {
            focusPanel.value = FocusPanel.SLIDER
            focusPriorityState.value = FocusPriority.MANUAL
            cameraSettings.setAutoFocus(false)
        } else {
            focusPanel.value = FocusPanel.NONE
        }
    }

    fun onTimeButtonClicked() {
        focusPanel.value = if (focusPanel.value == FocusPanel.TIME) FocusPanel.SLIDER else FocusPanel.TIME
    }

    fun onTransitionButtonClicked() {
        focusPanel.value = if (focusPanel.value == FocusPanel.TRANSITION) FocusPanel.SLIDER else FocusPanel.TRANSITION
    }

    /** The focus panel buttons (FocusSliderAction): 0 the manual button, 1 the time, 2 the transition. */
    fun selectFocusMode(mode: Int) {
        when (mode) {
            0 -> onManualButtonClicked()
            1 -> onTimeButtonClicked()
            else -> onTransitionButtonClicked()
        }
    }

    /** Clears the points and hands focus back to the camera's autofocus. */
    fun onResetButtonClicked() {
        stopTransition()
        presetValuesFlow.value = UNSET_POINTS
        focusValueFlow.value = DEFAULT_DISTANCE
        focusPriorityState.value = FocusPriority.AUTO
        val camera = cameraSettings
        camera.setFocusDistance(DEFAULT_DISTANCE)
        camera.setAutoFocus(true)
    }

    fun resetFocus() = onResetButtonClicked()

    /** Sets the focus distance from the slider; a running transition stops first. */
    fun selectFocus(distance: Float) {
        stopTransition()
        focusValueFlow.value = distance
        cameraSettings.setFocusDistance(distance)
    }

    /** The focus slider's positions: 0 to 100 % of the lens's focus range in 5 % steps, every 25 % marked. */
    @JvmField val pickerItems: List<TextLabel> = (0..20).map { TextLabel("${it * 5}%", it % 5 == 0, it / 20f) }

    /** A position picked on the focus slider: its share of the lens's focus range (as the phone's camera reports it) becomes the focus distance. */
    fun applyLabel(label: TextLabel) {
        val position = label.fraction ?: 0f
        val range = (cameraSettings as? CameraModel)?.focusRangeState?.value
        selectFocus(range?.let { it.lower + position * (it.upper - it.lower) } ?: position)
    }

    /** Stores the current focus distance as point [step] (0, 1, or 2 for any other step). */
    fun updateFocusStep(step: Int) {
        val index = when (step) { 0 -> 0; 1 -> 1; else -> 2 }
        presetValuesFlow.value = presetValuesFlow.value.toMutableList().also { it[index] = focusValueFlow.value }
    }

    /** Clears all three points. */
    fun resetFocusSteps() {
        presetValuesFlow.value = UNSET_POINTS
    }

    fun onTimeSelected(label: TextLabel) {
        timeLabelFlow.value = label
    }

    /** Starts the transition through the set points, or stops the running one. */
    fun toggleRunningState() {
        if (transitionJob != null) {
            stopTransition()
            return
        }
        val points = presetValuesFlow.value.filter { it >= 0f }
        if (points.isEmpty()) return
        val totalMs = ((timeLabelFlow.value.fraction ?: 0f) * 1000).toLong()
        val legs = points.size.coerceAtLeast(1)
        playingFlow.value = true
        transitionJob = viewModelScope.launch {
            try {
                var from = focusValueFlow.value
                for (target in points) {
                    val stepMs = totalMs / legs / TRANSITION_STEPS
                    for (i in 1..TRANSITION_STEPS) {
                        val value = from + (target - from) * i / TRANSITION_STEPS
                        focusValueFlow.value = value
                        cameraSettings.setFocusDistance(value)
                        if (stepMs > 0) delay(stepMs)
                    }
                    from = target
                }
            } finally {
                playingFlow.value = false
                transitionJob = null
            }
        }
        if (transitionJob?.isCompleted == true) transitionJob = null
    }

    private fun stopTransition() {
        transitionJob?.cancel()
        transitionJob = null
        playingFlow.value = false
    }

    /** Closes the control: stops the collectors and a running transition, and closes the panel. */
    fun dismiss(isExit: Boolean) {
        stopTransition()
        jobs.forEach { it.cancel() }
        jobs.clear()
        if (isExit) focusPanel.value = FocusPanel.NONE
    }

    private companion object {
        val UNSET_POINTS = listOf(-1f, -1f, -1f)
        const val DEFAULT_DISTANCE = 0.5f
        const val TRANSITION_STEPS = 30
    }
}
