/*
 * Forwards each emitted value to the downstream collector, dropping nulls unless emitNull is true;
 * downstream must be assigned before the first emit.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.flow.FlowCollector

class NullFilteringCollector : FlowCollector<Any?> {
    lateinit var downstream: FlowCollector<Any?>
    var emitNull: Boolean = false

    override suspend fun emit(value: Any?) {
        if (emitNull || value != null) {
            downstream.emit(value)
        }
    }
}
