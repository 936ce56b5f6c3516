/*
 * Turns a hardware controller's ND filter state into eagerly shared StateFlows for presence and
 * stop. It also keeps two toggle flows that setNdFilterTogglesEnabled switches together.
 */
package com.obrodex.android.camera.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrodex.android.camera.model.remote.controller.hwcam.RemoteHwControllerCameraModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted

class NdFilterViewModel(val controller: RemoteHwControllerCameraModel) : ViewModel() {
    var cineEnabled = false
    var autoEnabled = false
    private val stopFlow: StateFlow<Float>

    init {
        val ndFilterState = controller.ndFilterState
        // The presence state is shared in the scope but its result is not kept.
        flow<Boolean?> { ndFilterState.collect(NdFilterPresenceMapper().also { it.downstream = this }) }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = ndFilterState.value != null
            )
        // Seeded from the current filter, so the first read matches the camera; no filter gives
        // 0.0.
        stopFlow = flow<Float> { ndFilterState.collect(NdFilterStopMapper().also { it.downstream = this }) }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = ndFilterState.value?.stop ?: 0.0f
            )
    }

    /**
     * Initializers run in textual order: these follow the first init block, and the second init
     * below runs after them, so collectNdFilter sees them already set.
     */
    protected val filterFlow = controller.filterFlow
    protected val cineEnabledState = MutableStateFlow(true)
    val cineEnabledFlow = cineEnabledState.asStateFlow()
    protected val autoState = MutableStateFlow(true)
    val autoFlow = autoState.asStateFlow()


    init {
        viewModelScope.launch { collectNdFilter(this@NdFilterViewModel) }
    }

    /**
     * Both toggles always take the same value; both start true.
     */
    internal fun setNdFilterTogglesEnabled(enabled: Boolean) {
        cineEnabledState.value = enabled
        autoState.value = enabled
    }

}
