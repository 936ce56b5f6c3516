/*
 * Handles a subordinate camera dropping out of discovery: it queues the UUID for reconnection,
 * detaches any connection, stops an active one asynchronously, then notifies the listener, even
 * for an unknown UUID.
 */
package com.obrodex.android.remote.control.hwcam

import java.util.UUID
import kotlinx.coroutines.launch
import event.ParticipantEvent

/**
 * Class to remove a subordinate camera
 *
 * @param controller The controller for the subordinates
 * @param uuid The UUID of the subordinate camera to remove
 */
internal class UnDiscoverSubordinateJob(
    private val controller: HwCameraController,
    private val uuid: UUID
    ) {
    fun invoke() {
        controller.logger.info("remoteControl | HwCameraController GsPipelineMessaging didUndiscoverSubordinate $uuid")
        val subordinate = controller.subordinates[uuid]
        if ( subordinate != null ) {
            // Recording the UUID lets DiscoverSubordinateJob reconnect when the same camera is
            // discovered again.
            controller.reconnectUuids.add( uuid )
            // While paused the entry stays in the map, and only its connection is cleared below.
            if ( !controller.paused ) {
                controller.subordinates.remove( uuid )
            }
            subordinate.connection?.let { connection ->
                val event = ParticipantEvent( "ParticipantUndiscovered" )
                if ( connection.active ) {
                    connection.active = false
                    connection.undiscovered = true
                    // The stop runs on the connection's own scope, so invoke returns without
                    // waiting for it.
                    connection.scope.launch( connection.context ) {
                        connection.stopControlledCamera( event, false )
                    }
                }
            }
            subordinate.connection = null
        }

        // Update the listener
        controller.remoteCamera?.let {
            it.listener?.onSubordinateRemoved( uuidRemoved = uuid )
        }
    }
}
