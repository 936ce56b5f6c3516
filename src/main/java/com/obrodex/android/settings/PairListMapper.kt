/*
 * Rebuilds each upstream FnArg list as FnDescriptor entries, copying name and value, then emits
 * the new list once.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.flow.FlowCollector
import unnamed.FnArg
import unnamed.FnDescriptor

internal class PairListMapper : FlowCollector<List<FnArg>> {
    lateinit var downstream: FlowCollector<List<FnDescriptor>>

    override suspend fun emit(value: List<FnArg>) {
        val collection = value
        // The list is presized to the input size, and an empty input still emits an empty list.
        val destination = ArrayList<FnDescriptor>(collection.size)

        for (item in collection) {
            val descriptor = FnDescriptor(item.name, item.value)
            destination.add(descriptor)
        }

        downstream.emit(destination)
    }
}
