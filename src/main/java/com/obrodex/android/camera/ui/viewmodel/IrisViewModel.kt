package com.obrodex.android.camera.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrodex.android.camera.model.RemoteModel
import com.obrodex.android.camera.model.remote.controller.hwcam.RemoteHwControllerCameraModel
import com.obrodex.android.settings.SettingsManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.CameraSettingsBase
import unnamed.CameraValueResolver
import unnamed.ComponentState
import unnamed.RemoteListener

class IrisViewModel : ViewModel(), RemoteListener {
    private lateinit var cameraRegistry: RemoteModel
    private lateinit var cameraRepository: CameraValueResolver
    lateinit var settings: SettingsManager
    private val jobs = ArrayList<Job>()
    var camera: CameraSettingsBase? = null

    private lateinit var irisState: MutableStateFlow<ComponentState?>
    private lateinit var cineState: MutableStateFlow<ComponentState?>
    lateinit var irisFlow: StateFlow<ComponentState?>

    lateinit var irisValueState: MutableStateFlow<ComponentState?>
    lateinit var irisValueFlow: StateFlow<ComponentState?>
    lateinit var irisSelectionState: MutableStateFlow<List<ComponentState>>
    lateinit var cineFlow: StateFlow<ComponentState?>
    lateinit var apertureFlow: StateFlow<ComponentState?>
    lateinit var isoFlow: StateFlow<ComponentState?>
    lateinit var cinePhaseFlow: StateFlow<ComponentState?>

    /**
     * A partially visible view stops collecting and does not restart; hidden or fully visible
     * views restart from an empty job list.
     */
    override fun onVisibilityChanged(isVisible: Boolean, isFullyVisible: Boolean) {
        // Cancelling first keeps repeated visibility calls from stacking duplicate collectors. The
        // listener stays registered here.
        stopCollecting(false)
        if (isVisible && !isFullyVisible) return
        startCollecting()
    }

    fun onCineButtonClicked() {
        viewModelScope.launch { cineButtonClickedWork(this@IrisViewModel) }
    }

    fun onIrisSelected(state: ComponentState) {
        // States without a fraction are ignored, so no iris change is requested.
        state.fraction?.let { selected ->
            viewModelScope.launch { irisSelectedWork(this@IrisViewModel, selected.toFloat()) }
        }
    }

    private fun startCollecting() {
        // Called on every restart, so the listener is added again each time collection resumes.
        cameraRegistry.addListener(this)
        // The camera is looked up again on each start, so a switched camera is picked up.
        camera = cameraRepository.resolve()
        jobs += viewModelScope.launch { collectIris(this@IrisViewModel) }
        jobs += viewModelScope.launch { collectCine(this@IrisViewModel) }
        // Hardware iris is collected only for RemoteHwControllerCameraModel; other cameras get
        // just the iris and cine jobs.
        val controller = camera as? RemoteHwControllerCameraModel ?: return
        jobs += viewModelScope.launch { collectHwIris(controller, this@IrisViewModel) }
    }

    private fun stopCollecting(isExit: Boolean) {
        // Only an exit removes the listener; visibility changes keep it.
        if (isExit) cameraRegistry.listeners.remove(this@IrisViewModel)
        jobs.forEach { it.cancel() }
        jobs.clear()
    }

    private companion object {
        /**
         * The label uses Float's string form: 2.8f gives "f2.8" and 4f gives "f4.0".
         */
        fun toIrisOption(aperture: Float) = ComponentState(
            label = "f${aperture}",
            isEnabled = true,
            fraction = aperture,
        )
    }
}
