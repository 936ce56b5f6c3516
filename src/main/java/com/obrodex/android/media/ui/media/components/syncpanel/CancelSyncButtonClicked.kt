/*
 * Cancels a running media sync. In-progress clips are flagged and each sends a stop request to its
 * own device, while pending clips are marked cancelled. Every subordinate is then removed from the
 * session, and the panel's sync list is cleared.
 */
package com.obrodex.android.media.ui.media.components.syncpanel

import bmd.cam_app_media_sync.v1.MediaSync

internal fun cancelSyncButtonClicked(mediaSyncViewModel: MediaSyncViewModel) {
    val remoteSession = mediaSyncViewModel.syncManager.remoteSession
    remoteSession.clips.forEach { (id, clip) ->
        when (clip.state) {
            com.obrodex.android.remote.mediasync.RemoteClip.State.InProgress -> {
                clip.cancelRequested = true
                val uuid = clip.uuid
                // The clip is looked up again by id, and no stop request is sent if that lookup
                // returns null.
                remoteSession.clips[id]?.let {
                    it.cancelRequested = true
                    // Send message to cancel clip sync
                    val stopRequest = MediaSync.RootMessage.newBuilder()
                        .addMessages(
                            MediaSync.Message.newBuilder()
                                .setClipDataStopRequest(
                                    MediaSync.ClipDataStopRequest.newBuilder().setClipId(id).build()
                                )
                                .build()
                        )
                        .build()
                    // The stop message goes only to the clip's own uuid. If there is no control
                    // manager, nothing is sent, but the cancel flag stays set.
                    remoteSession.controlManager?.send(stopRequest, listOf(uuid))
                }
            }
            com.obrodex.android.remote.mediasync.RemoteClip.State.Pending -> {
                clip.state = com.obrodex.android.remote.mediasync.RemoteClip.State.Cancelled
            }
            else -> {}
        }
    }
    // This runs after the clip loop, so stop requests are sent before the subordinates are
    // removed.
    remoteSession.uuids.keys.forEach { id ->
        remoteSession.removeSubordinate(id)
    }
    mediaSyncViewModel.syncItems.value = emptyList()
}
