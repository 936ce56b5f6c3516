/*
 * Sends true downstream only for lists with two or more items; empty and one-item lists give
 * false.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.FlowCollector

class MultipleItemsCollector : FlowCollector<List<*>> {
    lateinit var downstream: FlowCollector<Boolean?>

    override suspend fun emit(value: List<*>) {
        downstream.emit(value.size > 1)
    }
}
