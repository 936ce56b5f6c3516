package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.camera.model.remote.controller.hwcam.RemoteHwControllerCameraModel
import com.obrodex.android.remote.control.hwcam.entity.NdFilter
import com.obrodex.android.remote.control.hwcam.entity.NdFilterDisplayMode
import kotlinx.coroutines.flow.StateFlow

/** The controlled camera's ND filter (null when it reports none), as NdFilterViewModel names it. */
internal val RemoteHwControllerCameraModel.ndFilterState: StateFlow<NdFilter?>
    get() = ndFilter

/** How the controlled camera shows its ND filter value, as NdFilterViewModel names it. */
internal val RemoteHwControllerCameraModel.filterFlow: StateFlow<NdFilterDisplayMode.DisplayMode>
    get() = ndFilterDisplayMode

/**
 * The cine and auto toggles of the ND filter strip are enabled while the controlled camera lets
 * its ND filter be selected. Suspends for as long as the view model's scope runs.
 */
internal suspend fun collectNdFilter(viewModel: NdFilterViewModel) {
    viewModel.controller.ndFilterSelectable.collect { selectable ->
        viewModel.setNdFilterTogglesEnabled(selectable)
    }
}
