/*
 * Turns a subordinate's ListClipsResponse into RemoteClip records in clipsById and clipIdsByUuid.
 * Clips that clipFilter accepts are marked hidden and queued after all clips are stored. It then
 * publishes that subordinate's clip list and calls requestClipLists for it again.
 */
package com.obrodex.android.remote

import bmd.cam_app_media_sync.v1.MediaSync
import com.obrodex.android.remote.mediasync.RemoteClip
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

internal fun RemoteClipSyncManager.storeListClipsResponse(
    subordinateUUID: UUID,
    response: MediaSync.ListClipsResponse
) {
    val newClips = ArrayList<MediaSync.Clip>()
    response.clipsList.forEach { clip ->
        val clipId = clip.clipId
        val fileName = clip.fileName
        val runtimeSecs = clip.runtimeSecs
        val sizeBytes = clip.sizeBytes
        val thumbnailJpeg = if (clip.hasThumbnailJpeg()) clip.thumbnailJpeg.toByteArray() else null
        val creationTs = clip.creationTs

        val remoteClip = RemoteClip(
            clipId = clipId,
            subordinateUUID = subordinateUUID,
            fileName = fileName,
            runtimeSeconds = runtimeSecs,
            sizeBytes = sizeBytes,
            thumbnail = thumbnailJpeg,
            creationTimestampSeconds = creationTs
        )

        // With no clipFilter nothing is accepted, so no clip is hidden or queued.
        val accept = clipFilter?.accepts(clip.clipId) ?: false
        if (accept) {
            remoteClip.markHidden()
        }

        // The id list for a subordinate is created on its first clip and stored back only when a
        // new id is added, so repeated responses add no duplicate ids.
        val clipIds = clipIdsByUuid[subordinateUUID] ?: CopyOnWriteArrayList()
        if (!clipIds.contains(clipId)) {
            clipIds.add(clipId)
            clipIdsByUuid[subordinateUUID] = clipIds
        }

        // A clip already known keeps its existing object and state; only its thumbnail is
        // replaced, with null if this response has none.
        val anyClip = clipsById[clipId]
        if (anyClip != null) {
            anyClip.thumbnail = remoteClip.thumbnail
            if (accept) {
                anyClip.markHidden()
            }
        } else {
            clipsById[clipId] = remoteClip
        }

        if (accept) {
            newClips.add(clip)
        }
    }

    newClips.forEach { clip ->
        queueClip(subordinateUUID, clip.clipId)
    }

    publishClipList(subordinateUUID)

    requestClipLists(subordinateUUID)
}
