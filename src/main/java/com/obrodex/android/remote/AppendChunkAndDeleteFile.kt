package com.obrodex.android.remote

import com.obrodex.android.remote.mediasync.RemoteClip
import java.io.File
import java.util.UUID

/**
 * Imports a downloaded [RemoteClip] through the media model, deletes the local
 * copy of the file and notifies that the clips changed.
 */
private suspend fun RemoteClipSyncManager.appendChunkAndDeleteFile(remoteClip: RemoteClip, uuid: UUID) {
    val uri = remoteClip.uri.value

    mediaModel?.importMedia(
        uri,
        remoteClip.fileName,
        remoteClip.creationTs,
        uuid
    )

    // Delete temporary file
    try {
        // Failures are swallowed, including a uri with no path, so the change notification below
        // still runs.
        val file = File(remoteClip.uri.value.path!!)
        file.delete()
    } catch (_: Exception){

    }

    notifyClipsChanged(uuid)

}
