package com.obrodex.android.camera.model.remote.controller.appcam

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.merge
import com.obrodex.android.remote.control.model.LinkedSourceType
import kotlinx.coroutines.flow.drop

/**
 * Collects triggers that require aspect-ratio recalculation:
 * preview starting, control enabling/disabling, or project resolution changing.
 * Debounced to coalesce simultaneous calls at startup.
 */
internal suspend fun RemoteControllerCameraModel.collectAspectRatio() {
    // Values are ignored because applyAspectRatio rereads all three. A 3 ms debounce turns bursts
    // of emissions into one call.
    merge(previewState, remoteManager.hwCam.controlEnabled, settings.resolution)
        .debounce(3)
        .collectLatest { applyAspectRatio() }
}

internal suspend fun RemoteControllerSlateModel.collectAspectRatio() {
    // The first emission is skipped, so only aspect ratio changes after linking starts are sent.
    settings.aspectRatio.drop(1).collectLatest { it ->
        remoteController.notifySubordinateEvent(
            sourceType = LinkedSourceType.LOCAL,
            aspectRatio = it
        )
    }
}
