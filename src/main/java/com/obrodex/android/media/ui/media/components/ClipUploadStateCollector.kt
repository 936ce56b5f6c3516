/*
 * Forwards the upload state of each incoming clip, substituting a default when there is none.
 */
package com.obrodex.android.media.ui.media.components

import com.obrodex.android.cloud.model.upload.ClipUploadState
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ClipItem

internal class ClipUploadStateCollector(
    val downstream: FlowCollector<ClipUploadState?>
) : FlowCollector<ClipItem?> {
    override suspend fun emit(value: ClipItem?) {
        // A null clip or a null upload state both fall back to ClipUploadState.none, so downstream
        // never receives null.
        val uploadState = value?.uploadState ?: ClipUploadState.none
        downstream.emit(uploadState)
    }
}
