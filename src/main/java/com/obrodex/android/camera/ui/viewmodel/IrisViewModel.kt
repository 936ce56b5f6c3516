/*
 * Drives the iris slider. The secondary constructor seeds read-only StateFlows from the camera's
 * aperture, and visibility callbacks start or cancel coroutines that follow the current camera.
 * startCollecting registers the listener, re-resolves camera and launches aperture and cine
 * collectors, plus a stops and auto-exposure collector for a hardware controller. Every job goes
 * into jobs so that stopCollecting can cancel them together. A selection sends its fraction back
 * to the camera while adjusting is true.
 */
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
import com.obrodex.android.remote.control.hwcam.entity.AutoExposure
import com.obrodex.android.settings.SettingsStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.asStateFlow
import unnamed.CameraSettings

class IrisViewModel() : ViewModel(), RemoteListener {

    // Filled by the DI graph after construction (SwitchingProvider case 35).
    lateinit var cameraValueResolver: CameraValueResolver
    lateinit var settingsStore: SettingsStore
    lateinit var remoteModel: RemoteModel
    /**
     * Resolved once and read only for the starting label; the collectors use camera, which each
     * start re-resolves.
     */
    lateinit var cameraState: CameraSettingsBase
    lateinit var pendingJobs: MutableList<Job>
    lateinit var irisLabelFlow: MutableStateFlow<String>
    lateinit var irisLabel: StateFlow<String>
    lateinit var exposureModeFlow: MutableStateFlow<AutoExposure.Type>
    lateinit var exposureMode: StateFlow<AutoExposure.Type>
    lateinit var adjustingFlow: MutableStateFlow<Boolean>
    lateinit var adjusting: StateFlow<Boolean>
    lateinit var settingsChanges: Flow<CameraSettings>
    /**
     * Its MutableStateFlow is not kept, so it stays true.
     */
    lateinit var enabled: StateFlow<Boolean>
    lateinit var irisStopsFlow: MutableStateFlow<List<String>>
    lateinit var irisStops: StateFlow<List<String>>
    lateinit var settings: SettingsManager
    /**
     * Jobs of the current start; stopCollecting cancels and empties it.
     */
    private val jobs = ArrayList<Job>()
    /**
     * Null until the first startCollecting; while null, collectIris ends at once and a selection
     * sends nothing.
     */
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
     * Collectors are cancelled on every call, so a restart never runs two sets; they stay stopped
     * only when isVisible is true and isFullyVisible false.
     */
    override fun onVisibilityChanged(isVisible: Boolean, isFullyVisible: Boolean) {
        stopCollecting(false)
        if (isVisible && !isFullyVisible) return
        startCollecting()
    }

    fun onCineButtonClicked() {
        viewModelScope.launch { toggleCineMode() }
    }

    fun onIrisSelected(state: ComponentState) {
        // A state without a fraction is ignored; toIrisOption always sets one.
        state.fraction?.let { selected ->
            viewModelScope.launch { irisSelectedWork(this@IrisViewModel, selected.toFloat()) }
        }
    }

    /**
     * The DI graph's constructor: the flows start from the camera's current aperture, the
     * Shutter exposure type, not adjusting, enabled and no iris stops.
     */
    constructor(cameraValueResolver: CameraValueResolver, settingsStore: SettingsStore, remoteModel: RemoteModel) : this() {
        this.cameraValueResolver = cameraValueResolver
        this.settingsStore = settingsStore
        this.remoteModel = remoteModel
        cameraState = cameraValueResolver.resolve()
        pendingJobs = ArrayList()
        // A null or non-numeric value gives an empty label; 5.6 gives "f5.6".
        val aperture = (cameraState.apertureFlow.value as? Number)?.toFloat()
        irisLabelFlow = MutableStateFlow(if (aperture != null) toIrisLabel(aperture) else "")
        irisLabel = irisLabelFlow.asStateFlow()
        exposureModeFlow = MutableStateFlow(AutoExposure.Type.Shutter)
        exposureMode = exposureModeFlow.asStateFlow()
        adjustingFlow = MutableStateFlow(false)
        adjusting = adjustingFlow.asStateFlow()
        settingsChanges = settingsStore.changes
        enabled = MutableStateFlow(true).asStateFlow()
        irisStopsFlow = MutableStateFlow(emptyList())
        irisStops = irisStopsFlow.asStateFlow()
        ensureStates()
    }

    /** Closes the slider: stops the collectors; on [isExit] the listener is removed too. */
    fun dismiss(isExit: Boolean) {
        // Makes irisFlow and cineFlow readable even when dismiss comes before any start.
        ensureStates()
        stopCollecting(isExit)
    }

    /** Creates the iris and cine states the first time it runs. */
    private fun ensureStates() {
        // irisFlow guards both states, so they are created once; irisFlow and cineFlow expose the
        // mutable objects themselves.
        if (!this::irisFlow.isInitialized) {
            irisState = MutableStateFlow(null)
            cineState = MutableStateFlow(null)
            irisFlow = irisState
            cineFlow = cineState
        }
    }

    /** Follows the camera's aperture: the label and the slider's current item. */
    private suspend fun collectIris(viewModel: IrisViewModel) {
        val camera = viewModel.camera ?: return
        // Non-numeric values leave the last label and option in place.
        camera.apertureFlow.collectLatest { value ->
            val aperture = (value as? Number)?.toFloat() ?: return@collectLatest
            if (viewModel::irisLabelFlow.isInitialized) viewModel.irisLabelFlow.value = toIrisLabel(aperture)
            // The option label uses Float text while the label rounds: 1.25 gives option "f1.25"
            // and label "f1.3".
            viewModel.irisState.value = toIrisOption(aperture)
        }
    }

    /** Follows the stored cine setting. */
    private suspend fun collectCine(viewModel: IrisViewModel) {
        // The primary constructor alone leaves settingsChanges unset, and then no cine state is
        // produced.
        if (!viewModel::settingsChanges.isInitialized) return
        viewModel.settingsChanges.collectLatest { settings ->
            viewModel.cineState.value = ComponentState(label = "CINE", isEnabled = settings.isCine)
        }
    }

    /** A hardware camera also reports its iris stops and auto-exposure type. */
    private suspend fun collectHwIris(controller: RemoteHwControllerCameraModel, viewModel: IrisViewModel) {
        // Suspends until both children end; cancelling the job from startCollecting cancels both.
        kotlinx.coroutines.coroutineScope {
            launch {
                // Each stop becomes a label via toIrisLabel, e.g. 4.0 → "f4.0".
                controller.irisStops.collectLatest { stops ->
                    if (viewModel::irisStopsFlow.isInitialized) viewModel.irisStopsFlow.value = stops.map { toIrisLabel(it) }
                }
            }
            launch {
                // A missing aeType falls back to Shutter, the starting value.
                controller.autoExposure.collectLatest { ae ->
                    if (viewModel::exposureModeFlow.isInitialized) viewModel.exposureModeFlow.value = ae.aeType ?: AutoExposure.Type.Shutter
                }
            }
        }
    }

    /** Asks the camera for the selected aperture. */
    private suspend fun irisSelectedWork(viewModel: IrisViewModel, aperture: Float) {
        if (viewModel::adjustingFlow.isInitialized) viewModel.adjustingFlow.value = true
        try {
            // A hardware camera takes its iris stop; another camera (this phone's) its aperture.
            val camera = viewModel.camera
            if (camera is RemoteHwControllerCameraModel) camera.setIris(aperture) else camera?.setAperture(aperture)
        } finally {
            // finally clears the flag even when the call throws or is cancelled.
            if (viewModel::adjustingFlow.isInitialized) viewModel.adjustingFlow.value = false
        }
    }

    private fun startCollecting() {
        ensureStates()
        // Registered on each start; only an exiting stopCollecting removes it.
        remoteModel.addListener(this)
        camera = cameraValueResolver.resolve()
        jobs += viewModelScope.launch { collectIris(this@IrisViewModel) }
        jobs += viewModelScope.launch { collectCine(this@IrisViewModel) }
        // Other cameras return here, so no stops or auto-exposure collector runs.
        val controller = camera as? RemoteHwControllerCameraModel ?: return
        jobs += viewModelScope.launch { collectHwIris(controller, this@IrisViewModel) }
    }

    private fun stopCollecting(isExit: Boolean) {
        if (isExit) remoteModel.listeners.remove(this@IrisViewModel)
        jobs.forEach { it.cancel() }
        // Cleared so the next start tracks only its own jobs.
        jobs.clear()
    }

    /**
     * toIrisLabel formats with Locale.US so the separator is a dot under any device locale;
     * toIrisOption keeps the raw aperture as fraction, which onIrisSelected sends back.
     */
    companion object {
        /** The label the graph starts from: "f" and the aperture with one decimal, e.g. "f2.8". */
        @JvmStatic
        fun toIrisLabel(aperture: Float): String = "f" + String.format(java.util.Locale.US, "%.1f", aperture)

        private fun toIrisOption(aperture: Float) = ComponentState(
            label = "f${aperture}",
            isEnabled = true,
            fraction = aperture,
        )
    }
}
