package com.obrodex.android.media.ui.media.components

import unnamed.FlowCollector2

class PairSecondMapper : FlowCollector2 {
    lateinit var downstream: FlowCollector2

    override suspend fun emit(value: Any?) {
        // A null or non-Pair value fails the cast; a null second is forwarded.
        val second: Any? = ((value as Pair<*, *>).second)
        val downstream: FlowCollector2 = this.downstream
        downstream.emit(second)
    }
}
