/*
 * Reacts to a newly connected subordinate. If one is already selected, it only re-reads the
 * tracked properties. Otherwise it starts preview on the new device and marks it featured, places
 * every other participant next to it, and requests all properties.
 */
package com.obrodex.android.remote

import bmd.cam_app_control.v5.CameraControl.PreviewVisibility
import java.util.UUID
import kotlinx.coroutines.launch

internal fun RemoteControlManager.subordinateDidConnectJob(uuid: UUID) {
    val selected = getSelectedSubordinateUuid()
    if (selected != null) {
        // With a subordinate already selected, only re-read the tracked properties
        readProperties(trackedProperties)
    } else {
        // The outer launch returns at once, so requestAllProperties runs without waiting for any
        // preview message.
        scope.launch {
            // The featured setup runs in its own coroutine, so it does not hold back the setup of
            // the other participants.
            scope.launch {
                sendStartPreviewToSubordinates(listOf(uuid))
                // Visibility goes to the new device only if it is already listed as a participant;
                // otherwise the filtered list is empty.
                getParticipants()
                    .filter { it.uuid == uuid }
                    .map { it.uuid }
                    .also {
                        sendPreviewVisibility(PreviewVisibility.PREVIEW_VISIBILITY_FEATURED, it)
                    }
            }
            getParticipants()
                .filter { it.uuid != uuid }
                .map { it.uuid }
                .also {
                    // With only the new device connected, this list is empty and nothing more is
                    // launched.
                    if (it.isEmpty() == false) {
                        scope.launch {
                            sendStartPreviewToSubordinates(it)
                            sendPreviewVisibility(
                                PreviewVisibility.PREVIEW_VISIBILITY_NEXT_TO_FEATURED,
                                it
                            )
                        }
                    }
                }
        }
        requestAllProperties()
    }
}
