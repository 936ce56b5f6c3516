/*
 * Builds a fresh list of per-subordinate sync items from the remote's subordinate sync infos and
 * emits it on syncInfoFlow. Each item gets a name from subordinateNames, filled on first sight
 * from the camera config whose camera UUID matches.
 */
package com.obrodex.android.media.model

import com.obrodex.android.media.ui.media.entity.CameraSyncingState
import com.obrodex.android.remote.mediasync.SubordinateMediaSyncInfo
import syncstate.SyncInfoItem

class RemoteSyncModelOnMediaSyncInfoUpdated1(private val model: RemoteSyncModel) {
    private suspend fun run() {
        model.syncInfoFlow.emit(
            model.remote.subordinateSyncInfos.map {
                // The config lookup runs only for UUIDs not yet cached. If no config matches or
                // the name is null, nothing is stored and the lookup repeats on the next update.
                if (!model.subordinateNames.containsKey(it.uuid)) {
                    model.cameraState.cameraConfigs.value.firstOrNull { config ->
                        config.camera.uuid == it.uuid
                    }?.camera?.name?.let { name ->
                        model.subordinateNames[it.uuid] = name
                    }
                }
                // Uncached names appear as "-".
                SyncInfoItem(
                    uuid = it.uuid,
                    name = model.subordinateNames[it.uuid] ?: "-",
                    index = it.index,
                    completed = it.completed,
                    total = it.total,
                    status = when (it.state) {
                        // Idle and Completed both map to downloaded, so the item cannot tell them
                        // apart.
                        SubordinateMediaSyncInfo.State.Idle -> CameraSyncingState.Status.downloaded
                        SubordinateMediaSyncInfo.State.Syncing -> CameraSyncingState.Status.downloading
                        SubordinateMediaSyncInfo.State.ConnectionError -> CameraSyncingState.Status.error
                        SubordinateMediaSyncInfo.State.Completed -> CameraSyncingState.Status.downloaded
                        SubordinateMediaSyncInfo.State.Cancelled -> CameraSyncingState.Status.cancelled
                    }
                )
            }
        )
    }

    /**
     * Lets callers run the update as instance().
     */
    suspend operator fun invoke() {
        this.run()
    }
}
