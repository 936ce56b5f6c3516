package com.obrodex.android.remote.control.hwcam

import java.util.UUID

/**
 * Class to stop remote preview for a camera
 *
 * @param subordinateList The list of subordinates to stop remote preview
 * @param controller The controller for the subordinate
 */
internal class StopRemotePreviewJob(
    private val subordinateList: List<UUID>,
    private val controller: HwCameraController
) {
    suspend fun invoke() {
        var remotePreviewStopped: Boolean
        // Iterate through all the subordinates in the list
        for ( subordinateUuid in subordinateList ) {
            // A missing subordinate or connection gives false here, so only a true result from
            // stopRemotePreview reaches the log.
            remotePreviewStopped = controller.subordinates[subordinateUuid]?.connection?.stopRemotePreview() == true
            if ( remotePreviewStopped ) {
                controller.logger.log("remoteControl | HwCameraController Fail to stop remote preview for ${subordinateUuid}", false)
            }
        }
    }
}
