/*
 * Passes each emitted pair unchanged to downstream, whose lateinit value must be assigned before
 * collection starts.
 */
package com.obrodex.android.camera.ui.remote.multicam

import kotlinx.coroutines.flow.FlowCollector

class IsStreamingCollector : FlowCollector<Pair<*, *>> {

    lateinit var downstream: FlowCollector<Pair<*, *>>

    override suspend fun emit(value: Pair<*, *>) {
        downstream.emit(value)
    }

}
