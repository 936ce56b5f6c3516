package com.obrodex.android.settings.ui.category.blackmagiccloud

import unnamed.CloudLibrary
import kotlinx.coroutines.flow.FlowCollector

class ItemFilterCollector : FlowCollector<Any?> {
    lateinit var downstream: FlowCollector<Any?>
    var key: String? = null

    // Forwards the first library whose id matches the key, or null when none does
    override suspend fun emit(value: Any?) {
        // A null key matches a library with a null id. A non-list value throws ClassCastException.
        downstream.emit((value as List<*>).firstOrNull { (it as CloudLibrary).id == key })
    }
}
