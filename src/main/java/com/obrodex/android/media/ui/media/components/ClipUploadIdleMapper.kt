package com.obrodex.android.media.ui.media.components

import com.obrodex.android.cloud.model.upload.ClipUploadState
import unnamed.ClipUploadInfo
import kotlinx.coroutines.flow.FlowCollector

class ClipUploadIdleMapper : FlowCollector<Any?> {
    lateinit var downstream: FlowCollector<Any?>

    override suspend fun emit(value: Any?) {
        // Null input passes this nullable cast and yields true; any other type throws
        // ClassCastException.
        val clipUploadInfo = value as ClipUploadInfo?
        val state: ClipUploadState? = clipUploadInfo?.uploadState
        // Idle when there is no upload info, no upload, or only live sync
        val idle: Boolean = clipUploadInfo == null || (state == ClipUploadState.none || state == ClipUploadState.liveSync)
        downstream.emit(idle)
    }
}
