package com.obrodex.android.camera.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrodex.android.camera.model.RemoteModel
import com.obrodex.android.camera.ui.entity.SliderItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.CameraCapabilities
import unnamed.CameraSettingsState
import unnamed.CameraValueResolver

/**
 * The zoom slider of the camera screen: the zoom amount slider, the zoom presets (1x, 2x, 4x,
 * 8x) and the dolly speed (the seconds a preset zoom takes). The view model graph creates it
 * and sets its collaborators and flows (see SwitchingProvider, case 74).
 */
class ZoomSliderViewModel : ViewModel() {

    /** The part of the zoom control that is shown: the slider, the presets, or the speed picker. */
    enum class ZoomSection { slider, presets, speed }

    companion object {
        /** The preset zoom ratios. */
        @JvmField
        val PRESETS: List<Float> = listOf(1f, 2f, 4f, 8f)

        /** The zoom ratios the slider runs through: 1.0 to 10.0 in steps of 0.1. */
        @JvmField
        val ZOOM_LEVELS: List<Float> = (10..100).map { it / 10f }
    }

    lateinit var cameraValueResolver: CameraValueResolver
    lateinit var cameraSettingsState: CameraSettingsState
    lateinit var cameraCapabilities: CameraCapabilities
    lateinit var remoteModel: RemoteModel

    /** The label shown while no zoom has been picked. */
    lateinit var defaultZoomLabel: SliderItem

    lateinit var selectedZoomFlow: MutableStateFlow<SliderItem>
    lateinit var currentZoom: StateFlow<SliderItem>
    lateinit var lensOptionsFlow: MutableStateFlow<List<SliderItem>>
    lateinit var lensOptions: StateFlow<List<SliderItem>>
    lateinit var zoomPresetsFlow: MutableStateFlow<List<SliderItem>>
    lateinit var zoomPresets: StateFlow<List<SliderItem>>
    lateinit var sectionFlow: MutableStateFlow<ZoomSection>
    lateinit var zoomSection: StateFlow<ZoomSection>

    /** The dolly speed: the seconds that a move to a preset takes. */
    lateinit var sliderValueFlow: MutableStateFlow<SliderItem>
    lateinit var sliderValue: StateFlow<SliderItem>
    lateinit var sliderLabels: List<SliderItem>

    /** The camera's zoom ratio. */
    lateinit var zoomState: StateFlow<Float>

    /** Jobs started by this view model that dismiss or cancelJobs stop. */
    var pendingJobs: ArrayList<Job> = ArrayList()

    private val controlsEnabledFlow = MutableStateFlow(true)
    val controlsEnabled: StateFlow<Boolean> = controlsEnabledFlow.asStateFlow()

    /** The preset items offered in the presets section. */
    val zoomOptions: List<SliderItem>
        get() = PRESETS.map { SliderItem("${it.toInt()}x", true, it) }

    /** The number of major stops the zoom slider shows. */
    fun maxZoomStops(): Int = sliderLabels.count { it.isMajor }

    /**
     * Sets the camera's zoom to the item's ratio and shows its label. With [animate], the zoom
     * moves there over the dolly time, one slider step at a time.
     */
    fun onZoomSelected(item: SliderItem, animate: Boolean) {
        cancelJobs(false)
        if (!animate) {
            selectedZoomFlow.value = item
            cameraValueResolver.resolve().setZoomLevel(item.value)
            return
        }
        pendingJobs += viewModelScope.launch {
            val start = cameraValueResolver.resolve().zoomRatio
            val steps = ZOOM_LEVELS.filter { if (item.value >= start) it in start..item.value else it in item.value..start }
                .let { if (item.value >= start) it else it.reversed() }
            val stepMillis = if (steps.isEmpty()) 0L else (sliderValue.value.value * 1000 / steps.size).toLong()
            for (step in steps) {
                cameraValueResolver.resolve().setZoomLevel(step)
                kotlinx.coroutines.delay(stepMillis)
            }
            cameraValueResolver.resolve().setZoomLevel(item.value)
            selectedZoomFlow.value = item
        }
    }

    /** Shows the speed picker, or the slider again when it is already shown. */
    fun onSpeedButtonClicked() {
        sectionFlow.value = if (sectionFlow.value == ZoomSection.speed) ZoomSection.slider else ZoomSection.speed
    }

    /** Shows the zoom presets, or the slider again when they are already shown. */
    fun onDolleyButtonClicked() {
        sectionFlow.value = if (sectionFlow.value == ZoomSection.presets) ZoomSection.slider else ZoomSection.presets
    }

    /** Picks a dolly speed (in seconds). */
    fun onSpeedSelected(item: SliderItem) {
        sliderValueFlow.value = item
    }

    /** Closes the control: back to the slider section, and stops the running jobs. */
    fun dismiss(isExit: Boolean) {
        sectionFlow.value = ZoomSection.slider
        cancelJobs(isExit)
    }

    /** Cancels the running jobs (a zoom move in progress); on [isExit] the section goes back to the slider too. */
    fun cancelJobs(isExit: Boolean) {
        pendingJobs.forEach { it.cancel() }
        pendingJobs.clear()
        if (isExit && ::sectionFlow.isInitialized) sectionFlow.value = ZoomSection.slider
    }
}
