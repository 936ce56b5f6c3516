/*
 * Builds one per-camera sync summary from each subordinate's sync info and emits the list on the
 * model's sync requests flow. Camera names are cached in the model's mediaSyncStates map, keyed by
 * subordinate UUID. A UUID not yet cached is looked up in the current connection list. A camera
 * not found there shows as "-" and is looked up again on the next call.
 */
package com.obrodex.android.media.model

import com.obrodex.android.media.ui.media.entity.CameraSyncingState
import com.obrodex.android.remote.mediasync.SubordinateMediaSyncInfo
import kotlinx.coroutines.flow.first

internal class MediaSyncInfoUpdatedAction(
    private val model: RemoteSyncModel
) {

    suspend operator fun invoke() {
        val requests = model.remoteSession.subordinateSyncInfos.map {
            val synchronizedCameraMap = model.mediaSyncStates
            if (!synchronizedCameraMap.containsKey(it.subordinateUuid)) {
                // first() suspends until the connection flow has a value, then uses that one
                // snapshot.
                val cameraName = model.connectionState.first()
                    .find { subordinate -> subordinate.info.identifier == it.subordinateUuid }
                    ?.info?.slateName

                if (cameraName != null) {
                    synchronizedCameraMap[it.subordinateUuid] = cameraName
                }
            }
            val cameraName = (synchronizedCameraMap[it.subordinateUuid] ?: "-").toString()
            val subordinateUuid = it.subordinateUuid
            val clipsRemaining = it.totalNumOfClips
            val totalBytes = it.totalBytes
            val bytesRemaining = it.downloadedBytes
            // Idle and Completed both display as downloaded.
            val state = when(it.state) {
                SubordinateMediaSyncInfo.State.Idle -> CameraSyncingState.Status.downloaded
                SubordinateMediaSyncInfo.State.Syncing -> CameraSyncingState.Status.downloading
                SubordinateMediaSyncInfo.State.ConnectionError -> CameraSyncingState.Status.error
                SubordinateMediaSyncInfo.State.Completed -> CameraSyncingState.Status.downloaded
                SubordinateMediaSyncInfo.State.Cancelled -> CameraSyncingState.Status.cancelled
            }
            // Gives the percent of totalBytes already downloaded, capped at 100: 250 of 1000 gives
            // 25. With a zero total, 0 bytes gives NaN, shown as 0, and any other amount gives
            // infinity, capped to 100.
            val progress = minOf((bytesRemaining.toFloat()*100f / totalBytes), 100f).takeUnless { it.isNaN() } ?: 0f
            CameraSyncingState(
                subordinateUuid = subordinateUuid,
                cameraName = cameraName,
                clipCount = clipsRemaining,
                totalSize = totalBytes,
                downloadedSize = bytesRemaining,
                status = state,
                progress = progress
            )
        }
        model.syncRequests.emit(requests)
    }
}
