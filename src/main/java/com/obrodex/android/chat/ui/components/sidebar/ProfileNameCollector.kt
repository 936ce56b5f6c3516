package com.obrodex.android.chat.ui.components.sidebar

import kotlinx.coroutines.flow.FlowCollector
import unnamed.PointerPosition

/** Adapts `Flow<PointerPosition?>` to `Flow<String>` by extracting the name, or an empty string. */
class ProfileNameCollector : FlowCollector<PointerPosition?> {
    /**
     * Must be assigned before the first emit, or the lateinit access throws.
     */
    lateinit var downstream: FlowCollector<String>
    override suspend fun emit(value: PointerPosition?) {
        // A null position becomes an empty string, so downstream always receives a non-null value.
        downstream.emit(value?.name ?: "")
    }
}
