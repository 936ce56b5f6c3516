package com.obrodex.android.settings.ui.category.blackmagiccloud

import unnamed.ValueCollector
import unnamed.toArrayList

class ArrayListCollector : ValueCollector {
    /**
     * Must be assigned before the first emit, or UninitializedPropertyAccessException is thrown.
     */
    lateinit var downstream: ValueCollector

    override suspend fun emit(value: Any?) {
        downstream.emit(toArrayList(value as List<*>))
    }
}
