/*
 * Follows which source is manually linked and runs the collector that matches it.
 */
package com.obrodex.android.camera.model.remote.controller.appcam

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

internal suspend fun RemoteControllerCameraModel.collectLinkedSource() {
    // The first emission is skipped, and collectLatest cancels the previous collector on each
    // change, so only one collector runs at a time.
    cameraSettings.linkedFlow
        .drop(1)
        .collectLatest { linked ->
            when (linked) {
                ManuallyLinkedSourceType.Exposure -> collectLinkedExposure()
                ManuallyLinkedSourceType.WhiteBalance -> collectLinkedWhiteBalance()
                ManuallyLinkedSourceType.Detail -> collectLinkedDetail()
                ManuallyLinkedSourceType.Focus -> collectLinkedFocus()
                ManuallyLinkedSourceType.Zoom -> collectLinkedZoom()
            }
        }
}
