/*
 * Turns the remote session's clips that are neither completed nor cancelled into sync-panel rows.
 * It emits the whole list on the model's subordinate events flow, including an empty list when no
 * clip qualifies.
 */
package com.obrodex.android.media.model

import com.obrodex.android.remote.mediasync.RemoteClip

internal class MediaSyncClipsAction(
    private val model: RemoteSyncModel
) {

    suspend operator fun invoke() {
        val requests = model.remoteSession.remoteClips.values.mapNotNull {
            if (it.state != RemoteClip.State.Completed && it.state != RemoteClip.State.Cancelled) {
                ClipSyncState(
                    clipId = it.clipId,
                    clipFileName = it.fileName,
                    localPath = it.uri?.value?.toString(),
                    state = it.state,
                    bytesRemaining = it.sizeBytes - it.offset,
                    totalBytes = it.sizeBytes,
                    percentageRemaining = ((1.0 - it.progress) * 100).toInt()
                )
            } else {
                null
            }
        }

        model.subordinateEvents.emit(requests)
    }

}

/** One clip still coming from a subordinate camera, as the sync panel lists it. */
data class ClipSyncState(
    val clipId: String,
    val clipFileName: String,
    val localPath: String?,
    val state: RemoteClip.State,
    val bytesRemaining: Long,
    val totalBytes: Long,
    val percentageRemaining: Int,
)
