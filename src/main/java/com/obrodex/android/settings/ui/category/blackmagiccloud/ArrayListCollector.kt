/*
 * Casts each value to a List, converts it with toArrayList and passes it on; downstream must be
 * assigned before any emit.
 */
package com.obrodex.android.settings.ui.category.blackmagiccloud

import kotlinx.coroutines.flow.FlowCollector
import unnamed.toArrayList

class ArrayListCollector : FlowCollector<Any?> {
    lateinit var downstream: FlowCollector<Any?>

    override suspend fun emit(value: Any?) {
        downstream.emit(toArrayList(value as List<*>))
    }
}
