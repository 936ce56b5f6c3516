package com.obrodex.android.chat.ui.components.sidebar

import kotlinx.coroutines.flow.FlowCollector
import com.obrodex.android.cloud.entity.CloudProject

/** Adapts `Flow<CloudProject?>` to `Flow<String>` by extracting the name, or an empty string. */
class ProfileNameCollector : FlowCollector<CloudProject?> {
    /**
     * Must be assigned before the first emit, or the lateinit access throws.
     */
    lateinit var downstream: FlowCollector<String>
    override suspend fun emit(value: CloudProject?) {
        // A null position becomes an empty string, so downstream always receives a non-null value.
        downstream.emit(value?.name ?: "")
    }
}
