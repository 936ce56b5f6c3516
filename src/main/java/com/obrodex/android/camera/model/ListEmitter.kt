/*
 * Forwards each emitted value, cast to a List, to downstream as an ArrayList; downstream must be
 * assigned before the first emit.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ListConversions

class ListEmitter : FlowCollector<Any?> {

    lateinit var downstream: FlowCollector<Any?>

    override suspend fun emit(value: Any?) {
        downstream.emit(ListConversions.toArrayList(value as List<*>))
    }
}
