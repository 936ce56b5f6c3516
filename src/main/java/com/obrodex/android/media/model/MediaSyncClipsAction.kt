package com.obrodex.android.media.model

import com.obrodex.android.remote.mediasync.RemoteClip
import unnamed.ClipSyncState

internal class MediaSyncClipsAction(
    private val model: RemoteSyncModel
) {

    suspend operator fun invoke() {
        // Finished and cancelled clips are left out, so the emitted list holds only clips still in
        // progress.
        val requests = model.remoteSession.remoteClips.values.mapNotNull {
            if (it.getState() != RemoteClip.State.Completed && it.getState() != RemoteClip.State.Cancelled) {
                ClipSyncState(
                    clipId = it.getClipId(),
                    clipFileName = it.getFileName(),
                    localPath = it.getLocalPath(),
                    state = it.getState(),
                    bytesRemaining = it.getBytesRemaining(),
                    totalBytes = it.totalBytes,
                    percentageRemaining = it.getPercentageRemaining()
                )
            } else {
                null
            }
        }

        // Each emission is the full current set, not a delta.
        model.subordinateEvents.emit(requests)
    }

}
