/*
 * Resumes a suspended MappingCollector.emit call. invokeSuspend stores the resumed result, flags
 * the label and calls emit again with this object. The suppression allows subclassing the standard
 * library's internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.obrodex.android.media.model

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class MappingCollectorEmitContinuation(
    private val collector: MappingCollector,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var savedValue: Any? = null
    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Mark the call as resumed before re-entering emit
        this.label = this.label or Integer.MIN_VALUE
        // emit is re-entered with a null value, so whatever it needs on resumption must come from
        // this object's fields.
        return this.collector.emit(null, this)
    }
}
