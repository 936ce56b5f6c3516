/*
 * Saves each recording state into the linked source store, then runs ensureCurrentCamera.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.utils.entity.CoreRecordingState
import kotlinx.coroutines.flow.update

internal suspend fun RemoteModel.storeRecordingState(recState: CoreRecordingState) {
    linkedSourceStore.recordingState.update { recState }
    ensureCurrentCamera()
}
