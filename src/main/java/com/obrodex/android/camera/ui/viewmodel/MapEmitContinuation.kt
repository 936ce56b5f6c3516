/*
 * Holds the resume result and a step label for a suspended emit of the owning collector, and calls
 * that emit again when resumed.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation that resumes the map collector's suspending emit. */
internal class MapEmitContinuation(
    private val owner: SlateMapCollector,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var result: Result<Any?>? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets only the top bit; label 1 becomes 0x80000001.
        this.label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
