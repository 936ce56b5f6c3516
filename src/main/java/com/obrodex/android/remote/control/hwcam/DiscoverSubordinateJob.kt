package com.obrodex.android.remote.control.hwcam

import com.obrodex.android.remote.control.hwcam.entity.HwSubordinate
import com.obrodex.android.remote.control.hwcam.entity.HwSubordinateInfo
import kotlinx.coroutines.withContext

/**
 * Class to update info for a discovered subordinate camera
 *
 * @param controller The controller for the subordinate
 * @param subordinateInfo Latest info obtained from discovery
 * @param subordinate The data model for the subordinate state
 */
internal class DiscoverSubordinateJob(
    private val controller: HwCameraController,
    private val subordinateInfo: HwSubordinateInfo,
    private val subordinate: HwSubordinate
) {
    /**
     * remove returns true only if the uuid was waiting to reconnect, so a rediscovered camera
     * reconnects once. A stored controller name is also required. The state update below always
     * runs, on the update context.
     */
    suspend fun invoke() {
        // Check whether this camera was previously undiscovered
        if ( controller.reconnectUuids.remove(subordinateInfo.uuid) && controller.controllerNames[subordinateInfo.uuid] != null ) {
            // Attempt to reconnect
            controller.controllerNames[subordinateInfo.uuid]?.let { controllerName ->
                controller.connectToSubordinate( uuid = subordinateInfo.uuid, controllerName = controllerName, reconnect = true )
            }
        }

        // Update the listener with state change
        withContext( controller.updateContext ) {
            DiscoverSubordinateUpdate( controller, subordinate ).invoke()
        }
    }
}
