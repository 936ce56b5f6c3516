package com.obrodex.android.media.ui.media.components

import unnamed.FlowCollector2

class PairFirstMapper : FlowCollector2 {
    lateinit var downstream: FlowCollector2

    override suspend fun emit(value: Any?) {
        // A null or non-Pair value fails the cast; a null first is forwarded.
        val first: Any? = ((value as Pair<*, *>).first)
        val downstream: FlowCollector2 = this.downstream
        downstream.emit(first)
    }
}
