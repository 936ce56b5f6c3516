/*
 * Forwards downstream whether each received value is non-null.
 */
package com.obrodex.android.media.ui.media

import kotlinx.coroutines.flow.FlowCollector

class NullCheckCollector : FlowCollector<Any?> {
    /**
     * Must be set before emit, else the lateinit access throws.
     */
    lateinit var downstream: FlowCollector<Any?>

    override suspend fun emit(value: Any?) {
        downstream.emit(value != null)
    }
}
