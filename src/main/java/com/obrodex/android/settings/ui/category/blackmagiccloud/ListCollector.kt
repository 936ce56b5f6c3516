package com.obrodex.android.settings.ui.category.blackmagiccloud

import unnamed.ValueCollector
import unnamed.derivedList

class ListCollector : ValueCollector {
    lateinit var downstream: ValueCollector

    override suspend fun emit(value: Any?) {
        // Any non-list value fails the cast before anything reaches downstream.
        downstream.emit(derivedList(value as List<*>))
    }
}
