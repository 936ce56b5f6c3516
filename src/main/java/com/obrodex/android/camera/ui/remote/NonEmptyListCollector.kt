/*
 * Emits true downstream for each non-empty list and false for an empty one.
 */
package com.obrodex.android.camera.ui.remote

import kotlinx.coroutines.flow.FlowCollector

class NonEmptyListCollector(
    val downstream: FlowCollector<Boolean>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit((value as List<*>).isNotEmpty())
    }
}
