package com.obrodex.android.remote.control.hwcam

import java.util.UUID

/**
 * Class to start remote preview for a camera
 *
 * @param subordinateList The list of subordinates to start remote preview
 * @param controller The controller for the subordinate
 */
internal class StartRemotePreviewJob(
    private val subordinateList: List<UUID>,
    private val controller: HwCameraController
) {
    suspend fun invoke() {
        var remotePreviewStarted: Boolean?
        // Iterate through all the subordinates in the list
        for ( subordinateUuid in subordinateList ) {
            // Null means the uuid is unknown or has no connection. That case is skipped silently,
            // and only an explicit false is logged.
            remotePreviewStarted = controller.subordinates[subordinateUuid]?.connection?.startRemotePreview()
            if ( remotePreviewStarted == false ) {
                controller.logger.log("remoteControl | HwCameraController Fail to start remote preview for ${subordinateUuid}", false)
            }
        }
    }
}
