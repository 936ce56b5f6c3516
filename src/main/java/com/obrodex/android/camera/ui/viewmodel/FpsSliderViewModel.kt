/*
 * Holds the state behind a frame-rate slider with off-speed and timelapse toggles, mirroring
 * camera settings into StateFlows the UI reads. The setting objects are resolved in the
 * constructor and again on each onAppear, which then starts collectors that copy setting flows
 * into the local flows and push the combined lock into the shared fps state through
 * updateFpsState. onVisibilityChanged cancels those collectors and restarts them only when the
 * slider is shown, and cancelJobs(true) also drops the remote listener. User actions launch
 * coroutines that write through the setting objects, whose flows then feed back into the local
 * state.
 */
package com.obrodex.android.camera.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrodex.android.camera.model.RemoteModel
import com.obrodex.android.utils.entity.TimelapseInterval
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import kotlin.math.roundToInt
import unnamed.DeviceInfoModel
import unnamed.CameraCapabilities
import unnamed.CameraSettingsState
import unnamed.CameraValueResolver
import unnamed.DefaultFpsOptions
import unnamed.DeviceFpsOptions
import unnamed.RemoteListener
import unnamed.TextLabel

class FpsSliderViewModel(
    val cameraModel: CameraCapabilities,
    val cameraDisplayFormatter: DeviceInfoModel,
    val remoteModel: RemoteModel,
    val cameraValueResolver: CameraValueResolver,
    val cameraSettingsState: CameraSettingsState
): ViewModel(),
    RemoteListener {
    /**
     * Replaced on every onAppear; collectors launched earlier keep reading the instance that was
     * current when they started.
     */
    var fpsSetting = cameraValueResolver.resolve()
    var captureSetting = FpsCaptureSetting(cameraModel.cameraModel)

    /**
     * Refilled from fpsOptions each time selectedCameraId emits; entries may be null, and
     * offSpeedList drops those.
     */
    val fpsList = MutableStateFlow<List<Any?>>(listOf())
    val fpsListFlow = fpsList.asStateFlow()

    val isFpsSliderEnabledState = MutableStateFlow(true)
    val isFpsSliderEnabled = isFpsSliderEnabledState.asStateFlow()

    val fpsValue = MutableStateFlow(fpsSetting.fps().value)
    val fpsFloatValue = MutableStateFlow(fpsSetting.fps().value.toFloat())
    val fpsFloatValueFlow = fpsFloatValue.asStateFlow()

    val offSpeedValue = MutableStateFlow(captureSetting.offSpeedEnabled().value)
    val offSpeedValueFlow = offSpeedValue.asStateFlow()

    val offSpeedList = MutableStateFlow<List<Any>>(listOf())
    val offSpeedListFlow = offSpeedList.asStateFlow()

    val timeLapseValue = MutableStateFlow(captureSetting.timelapseInterval().value.ordinal)
    /**
     * Truncated, not rounded: 29.97 gives 29. While the collectors run, it tracks fpsFloatValue.
     */
    val offSpeedIndex = MutableStateFlow(fpsFloatValue.value.toInt())
    val offSpeedIndexFlow = offSpeedIndex.asStateFlow()

    val timeLapseList = MutableStateFlow<List<TextLabel>>(listOf())
    val timeLapselistFlow = timeLapseList.asStateFlow()

    /**
     * Starts false when a hardware camera is connected, and is re-evaluated on each
     * selectedCameraId emission.
     */
    val isFrameRateLabelEnabledState = MutableStateFlow(!remoteModel.isHwCameraConnected())
    val isFrameRateLabelEnabled = isFrameRateLabelEnabledState.asStateFlow()

    val isTimelapseEnabled = MutableStateFlow(captureSetting.timelapseEnabled().value)
    val isTimelapseEnabledFlow = isTimelapseEnabled.asStateFlow()

    val timeLapseLabels = MutableStateFlow(listOf<Any>())
    val timeLapseLabelsFlow = timeLapseLabels.asStateFlow()

    /**
     * Kept current by the init collector, which lives for the whole ViewModel and reads the
     * captureSetting created at construction, not the one onAppear later makes.
     */
    val currentIsStartRecording = MutableStateFlow(captureSetting.isRecording().value)
    val isStartRecording = currentIsStartRecording.asStateFlow()

    val optionListState =
        MutableStateFlow<List<TimelapseInterval>>(emptyList())
    val optionList: StateFlow<List<TimelapseInterval>> = optionListState.asStateFlow()

    val jobs = ArrayList<Job>()

    init {

        viewModelScope.launch {

            captureSetting.isRecording().collect {
                currentIsStartRecording.value = it
            }
        }

    }

    // Frame rates offered for the current camera source
    fun fpsOptions(): List<Any?> = when {
        // Remote mode is checked first, so it takes precedence even if a hardware camera is
        // connected.
        remoteModel.isRemoteMode() -> DefaultFpsOptions.list
        // Reads the hardware controller's current frame-rate list at call time; it is re-read only
        // when selectedCameraId emits.
        remoteModel.isHwCameraConnected() -> cameraValueResolver.hwControllerProvider.get().frameRates.value
        remoteModel.isLocalMode() -> DeviceFpsOptions.list()
        else -> DefaultFpsOptions.list
    }

    /**
     * Locks the frame rate whenever off-speed or timelapse is on. For example, off-speed false and
     * timelapse true gives isOffSpeed false and isFpsLocked true; copy keeps the other fps state
     * fields.
     */
    fun updateFpsState() {
        val isOffSpeedOrTimelapse = offSpeedValue.value || isTimelapseEnabled.value
        cameraModel.settings.fpsState.value = cameraModel.settings.fpsState.value.copy(
            isOffSpeed = offSpeedValue.value,
            isFpsLocked = isOffSpeedOrTimelapse
        )
    }

    /**
     * Jobs are always cancelled. They are restarted whenever the slider becomes visible, so a
     * hidden slider leaves nothing collecting.
     */
    override fun onVisibilityChanged(newState: Boolean, isResumed: Boolean) {
        cancelJobs(false)
        // Because the jobs were just cancelled and cleared, onAppear finds the list empty and
        // starts fresh collectors.
        if (newState) {
            onAppear()
        }
    }

    /**
     * With timelapse on, the slider is disabled and 29.0 prints as 29.97. With the slider enabled
     * the same value prints as 29, since #.## drops trailing zeros and keeps at most two decimals.
     */
    fun formatFpsLabel(value: Float): String {
        val decimalFormat = DecimalFormat("#.##")
        val formattedValue = decimalFormat.format(value)
        return if (!isFpsSliderEnabled.value) {
            // Fractional broadcast frame rates
            when (value.toInt()) {
                23 -> "23.98"
                29 -> "29.97"
                59 -> "59.94"
                else -> formattedValue
            }
        } else {
            formattedValue
        }
    }

    /**
     * Toggles from the current local value. Turning off-speed on also clears timelapse both
     * locally and in the setting, so enabling one mode through these buttons turns the other off.
     */
    fun offSpeedButtonClicked() {
        viewModelScope.launch {

            val offSpeedEnable = !offSpeedValue.value

            if (offSpeedEnable) {
                captureSetting.setOffSpeedEnabled(offSpeedEnable)
                // Clearing the local flag first lets the timelapse collector re-enable the slider
                // without waiting for the setting's flow.
                isTimelapseEnabled.value = false
                captureSetting.setTimelapseEnabled(false)
            } else {
                captureSetting.setOffSpeedEnabled(false)
            }
        }
    }

    /**
     * Registers the listener and refreshes the settings and seed values on every call, but
     * launches collectors only when jobs is empty, so repeated calls while visible don't duplicate
     * them.
     */
    @Synchronized
    fun onAppear() {
        remoteModel.addListener(this)
        val isRemoteMode = remoteModel.isRemoteMode()

        fpsSetting = cameraValueResolver.resolve()
        captureSetting = FpsCaptureSetting(cameraModel.cameraModel)

        fpsValue.value = fpsSetting.fps().value
        timeLapseValue.value = captureSetting.timelapseInterval().value.ordinal

        val currentJobs = jobs

        if (currentJobs.isNotEmpty()) {
            return
        }

        currentJobs.add(viewModelScope.launch {
            fpsSetting.fps().collect {
                fpsValue.value = it
                fpsFloatValue.value = it.toFloat()
            }
        })

        // Each off-speed change re-derives the shared fps lock.
        currentJobs.add(viewModelScope.launch {
            captureSetting.offSpeedEnabled().collect {
                offSpeedValue.value = it
                updateFpsState()
            }
        })

        // Each timelapse change re-derives the shared fps lock as well.
        currentJobs.add(viewModelScope.launch {
            captureSetting.timelapseEnabled().collect {
                isTimelapseEnabled.value = it
                updateFpsState()
            }
        })

        currentJobs.add(viewModelScope.launch {
            // A camera switch refreshes both the frame-rate label flag and the option list.
            remoteModel.selectedCameraId.collect {
                isFrameRateLabelEnabledState.value = !remoteModel.isHwCameraConnected()
                fpsList.value = fpsOptions()
            }
        })

        currentJobs.add(viewModelScope.launch {
            captureSetting.timelapseInterval().collect {
                timeLapseValue.value = it.ordinal
            }
        })

        currentJobs.add(viewModelScope.launch {
            fpsFloatValue.collect {
                offSpeedIndex.value = it.toInt()
            }
        })

        // The off-speed list is empty while off-speed is off; null options are dropped when it is
        // on.
        currentJobs.add(viewModelScope.launch {
            offSpeedValue.collect {
                offSpeedList.value = if (it) fpsOptions().filterNotNull() else emptyList()
            }
        })

        currentJobs.add(viewModelScope.launch {
            // Timelapse disables the slider, which also makes formatFpsLabel switch to fractional
            // labels.
            isTimelapseEnabled.collect {
                isFpsSliderEnabledState.value = !it
            }
        })

        // One label per interval in enum order, so a label's index matches the ordinal stored in
        // timeLapseValue.
        timeLapseLabels.update {
            TimelapseInterval.entries.map {
                TextLabel(it.shortDescription, 4)
            }.toList()
        }

        // Only a subset of the intervals is offered; timeLapseValue still holds enum ordinals, not
        // positions in this list.
        optionListState.update {
            listOf(TimelapseInterval.ONE_SECOND, TimelapseInterval.TWO_SECONDS, TimelapseInterval.FIVE_SECONDS, TimelapseInterval.TEN_SECONDS)
        }

        if (isRemoteMode) {

            // StateFlow replays its current value, so if nothing is recording this runs
            // updateFpsState immediately, and again each time recording stops.
            currentJobs.add(viewModelScope.launch {
                isStartRecording.collect {

                    if (it == false) {
                        updateFpsState()
                    }
                }
            })
        }
    }

    /**
     * Cancels and forgets every collector so the next onAppear restarts them; the listener is
     * removed only when true is passed.
     */
    @Synchronized
    fun cancelJobs(isViewDestroyed: Boolean) {

        if (isViewDestroyed) {
            remoteModel.listeners.remove(this)
        }

        jobs.map { it.cancel() }
        jobs.clear()
    }

    /** Closes the slider: stops the collectors; on [isExit] the listener is removed too. */
    fun dismiss(isExit: Boolean) = cancelJobs(isExit)

    /**
     * The local float is set first so the slider shows the choice at once; the setting receives
     * the rounded value, so 23.976 becomes 24.
     */
    fun onFpsSelected(value: Float) {
        viewModelScope.launch {
            fpsFloatValue.value = value
            // The chosen rate goes to the current camera source.
            fpsSetting.setFrameRate(value.roundToInt())
        }
    }

    /**
     * Changes only the local fpsValue; a later fps() emission replaces it while the collectors
     * run.
     */
    fun onOffSpeedSelected(value: Int) {
        viewModelScope.launch {
            fpsValue.value = value.toFloat()
        }
    }

    /**
     * Sets the local ordinal first for immediate feedback, then writes the interval through
     * cameraModel.cameraModel.
     */
    fun onTimeLapseSelected(value: TimelapseInterval) {
        viewModelScope.launch {
            timeLapseValue.value = value.ordinal
            cameraModel.cameraModel.setTimelapseInterval(value)
        }
    }

    /**
     * Matches by shortDescription, the same text used in timeLapseLabels. The first match wins,
     * and an unknown string changes nothing.
     */
    fun onTimeLapseSelected(value: String) {
        viewModelScope.launch {
            val interval = TimelapseInterval.entries.firstOrNull { it.shortDescription == value }
            if (interval != null) {
                timeLapseValue.value = interval.ordinal
                cameraModel.cameraModel.setTimelapseInterval(interval)
            }
        }
    }

    /**
     * Mirror of offSpeedButtonClicked: enabling timelapse clears off-speed locally and in the
     * setting.
     */
    fun timelapseButtonClicked() {
        viewModelScope.launch {
            val timelapseEnable = !isTimelapseEnabled.value

            if (timelapseEnable) {
                captureSetting.setTimelapseEnabled(timelapseEnable)
                offSpeedValue.value = false
                captureSetting.setOffSpeedEnabled(false)
            } else captureSetting.setTimelapseEnabled(false)
        }
    }
}
