/*
 * Maps each Pair to whether its first element differs from OverallUploadInfo.State.none and emits
 * that Boolean; downstream must be set before the first emit.
 */
package com.obrodex.android.media.ui.media.components

import com.obrodex.android.cloud.model.upload.OverallUploadInfo
import kotlinx.coroutines.flow.FlowCollector

class UploadInProgressMapper : FlowCollector<Any?> {
    lateinit var downstream: FlowCollector<Any?>

    override suspend fun emit(value: Any?) {
        val inProgress: Boolean = (value as Pair<*, *>).first != OverallUploadInfo.State.none
        downstream.emit(inProgress)
    }
}
