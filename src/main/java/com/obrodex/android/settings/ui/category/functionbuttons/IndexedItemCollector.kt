/*
 * Forwards only the element at index of each emitted list downstream; a shorter list throws
 * IndexOutOfBoundsException.
 */
package com.obrodex.android.settings.ui.category.functionbuttons

import kotlinx.coroutines.flow.FlowCollector

class IndexedItemCollector : FlowCollector<List<Any?>> {
    lateinit var downstream: FlowCollector<Any?>
    var index: Int = 0

    override suspend fun emit(value: List<Any?>) {
        downstream.emit(value[index])
    }
}
