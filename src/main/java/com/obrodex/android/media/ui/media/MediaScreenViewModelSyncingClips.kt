/*
 * Mirrors each emitted list of remote clips into the model's isSyncing and hasSyncError flags,
 * recomputing both from scratch on every emission.
 */
package com.obrodex.android.media.ui.media

import com.obrodex.android.remote.mediasync.RemoteClip
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import com.obrodex.android.media.ui.media.entity.RemoteClipInfo

internal class MediaScreenViewModelSyncingClips(
    private val model: MediaScreenViewModel,
    private val syncingClips: Flow<List<RemoteClipInfo>>,
) {

    // Track whether any clip sync is running or has failed.
    suspend fun run() {
        // An empty list clears both flags, and a list holding both an in-progress and an errored
        // clip sets both to true.
        syncingClips.collectLatest { clips ->
            model.isSyncing.value = clips.any { it.state == RemoteClip.State.InProgress }
            model.hasSyncError.value = clips.any { it.state == RemoteClip.State.Error }
        }
    }
}
