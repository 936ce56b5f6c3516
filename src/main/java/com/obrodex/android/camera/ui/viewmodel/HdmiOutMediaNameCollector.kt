/*
 * Forwards each emitted item's display name to downstream, or an empty string for a null item or
 * name; downstream must be set before the first emit.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.media.model.BmdMediaItem
import kotlinx.coroutines.flow.FlowCollector

class HdmiOutMediaNameCollector : FlowCollector<Any?> {
    lateinit var downstream: FlowCollector<String>

    override suspend fun emit(value: Any?) {
        val name = (value as BmdMediaItem?)?.displayName ?: ""
        downstream.emit(name)
    }
}
