/*
 * Casts each value to a List and emits derivedList's result downstream, which must be assigned
 * before the first emit.
 */
package com.obrodex.android.settings.ui.category.blackmagiccloud

import kotlinx.coroutines.flow.FlowCollector
import unnamed.derivedList

class ListCollector : FlowCollector<Any?> {
    lateinit var downstream: FlowCollector<Any?>

    override suspend fun emit(value: Any?) {
        downstream.emit(derivedList(value as List<*>))
    }
}
