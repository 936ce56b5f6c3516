package com.obrodex.android.media.ui.media.components

import com.obrodex.android.cloud.model.upload.OverallUploadInfo
import unnamed.FlowCollector2

class UploadInProgressMapper : FlowCollector2 {
    lateinit var downstream: FlowCollector2

    override suspend fun emit(value: Any?) {
        // True for any state other than none; the second value of the pair is ignored.
        val z: Boolean = (value as Pair<*, *>).first != OverallUploadInfo.State.none
        val downstream: FlowCollector2 = this.downstream
        downstream.emit(z)
    }
}
