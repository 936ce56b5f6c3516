/*
 * Maps each incoming value to whether it is non-null and emits that boolean downstream.
 */
package com.obrodex.android.settings.ui.category.livestream

import kotlinx.coroutines.flow.FlowCollector

class NonNullCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value != null)
    }

}
