package com.obrodex.android.camera.model.remote.controller.appcam

import kotlinx.coroutines.flow.collectLatest

/** Collects subordinate UUID changes and updates the frame-size flag of each preview. */
internal suspend fun RemoteControllerCameraModel.collectSubordinateUuid() {
    // Each selection change reflags every preview worker.
    settings.selectedUuid.collectLatest { applySubordinateUuid(it) }
}
