package com.obrodex.android.remote

import bmd.cam_app_media_sync.v1.MediaSync
import com.obrodex.android.remote.mediasync.RemoteClip
import java.lang.invoke.VarHandle
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Merges a batch of [MediaSync.ListClipsResponse] entries into [clipsById] for the given [uuid].
 *
 * Deduplicates by clip ID, marks already-imported clips via the media model
 * and notifies that the clips changed.
 */
private suspend fun RemoteClipSyncManager.applyListClipsResponse(
    uuid: UUID,
    it: MediaSync.ListClipsResponse
) {
    val alreadyExisting: MutableList<MediaSync.Clip> = mutableListOf()
    it.clipsList.forEach { clip ->
        val thumbnail =
            if (clip.hasThumbnailJpeg()) clip.thumbnailJpeg.toByteArray() else null

        val remoteClip = RemoteClip()
        remoteClip.clipId = clip.clipId
        remoteClip.uuid = uuid
        remoteClip.fileName = clip.fileName
        remoteClip.runtimeSecs = clip.runtimeSecs
        remoteClip.sizeBytes = clip.sizeBytes
        remoteClip.thumbnailJpeg = thumbnail
        remoteClip.creationTs = clip.creationTs
        remoteClip.state = RemoteClip.State.Pending

        // Lazy, so the temp file uri is created only on first access of uri.
        remoteClip.uri = lazy {
            createIncomingTempFileUri(remoteClip)
        }

        // Make the initialised fields visible before the clip is shared.
        VarHandle.storeStoreFence()

        // With no media model, no clip counts as already imported.
        val isAlreadyImported = mediaModel?.isExistingMedia(clip.clipId) ?: false
        if (isAlreadyImported) {
            remoteClip.markImported()
        }

        // Each clip ID is listed once per device. The list is stored back because it may have just
        // been created.
        val clips = clipIdsByUuid[uuid] ?: CopyOnWriteArrayList()
        if (!clips.contains(clip.clipId)) {
            clips.add(clip.clipId)
            clipIdsByUuid[uuid] = clips
        }

        // An existing clip object is kept rather than replaced. Only its thumbnail and import mark
        // are refreshed.
        val currentClip = clipsById[clip.clipId]
        if (currentClip != null) {
            currentClip.thumbnailJpeg = remoteClip.thumbnailJpeg
            if (isAlreadyImported) {
                currentClip.markImported() // Apply to live object to avoid reference mismatch
            }
        } else {
            clipsById[clip.clipId] = remoteClip
        }

        if (isAlreadyImported) {
            alreadyExisting.add(clip)
        }
    }

    // Callbacks run only after the whole batch is merged. A single change notification and publish
    // then follow.
    alreadyExisting.forEach { clip ->
        onClipAlreadyExists(uuid, clip.clipId)
    }

    notifyClipsChanged(uuid)

    publishClipList(uuid)
}
