/*
 * Emits true downstream when the upload info is null or in state none, otherwise false; downstream
 * must be assigned before the first emit.
 */
package com.obrodex.android.media.ui.player

import com.obrodex.android.cloud.model.upload.ClipUploadState
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ClipUploadInfo

class UploadNoneCollector : FlowCollector<ClipUploadInfo?> {
    lateinit var downstream: FlowCollector<Boolean>
    override suspend fun emit(value: ClipUploadInfo?) {
        downstream.emit(value == null || value.state == ClipUploadState.none)
    }
}
