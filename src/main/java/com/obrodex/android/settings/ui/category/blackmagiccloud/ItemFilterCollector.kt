package com.obrodex.android.settings.ui.category.blackmagiccloud

import unnamed.CloudLibrary
import unnamed.ValueCollector

class ItemFilterCollector : ValueCollector {
    lateinit var downstream: ValueCollector
    var key: String? = null

    // Forwards the first library whose id matches the key, or null when none does
    override suspend fun emit(value: Any?) {
        // A null key matches a library with a null id. A non-list value throws ClassCastException.
        downstream.emit((value as List<*>).firstOrNull { (it as CloudLibrary).id == key })
    }
}
