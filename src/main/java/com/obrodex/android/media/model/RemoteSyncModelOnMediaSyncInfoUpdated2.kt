/*
 * Emits on clipsFlow the remote's clips as RemoteClipInfo values, dropping clips whose state is
 * Completed or Cancelled.
 */
package com.obrodex.android.media.model

import com.obrodex.android.remote.mediasync.RemoteClip
import com.obrodex.android.media.ui.media.entity.RemoteClipInfo

class RemoteSyncModelOnMediaSyncInfoUpdated2(private val model: RemoteSyncModel) {
    private suspend fun run() {
        // Filtering the clips map keeps a map, and map then turns its entries into a list in the
        // map's iteration order.
        model.clipsFlow.emit(
            model.remote.clips
                .filter { it.value.state != RemoteClip.State.Completed && it.value.state != RemoteClip.State.Cancelled }
                .map {
                    // Fields are passed by position, so their order must match the RemoteClipInfo
                    // constructor.
                    RemoteClipInfo(
                        it.value.id,
                        it.value.path,
                        it.value.thumbnail,
                        it.value.state,
                        it.value.index,
                        it.value.bytesDone,
                        it.value.bytesTotal
                    )
                }
        )
    }

    suspend operator fun invoke() {
        this.run()
    }
}
