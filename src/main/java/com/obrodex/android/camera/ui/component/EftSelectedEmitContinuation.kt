/*
 * Resumes EftSelectedFilter.emit after a suspension: invokeSuspend saves the delivered result,
 * marks label and calls emit again with this object. The suppressions allow subclassing the
 * internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.obrodex.android.camera.ui.component

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EftSelectedEmitContinuation(
    private val owner: EftSelectedFilter,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    /**
     * Holds success(null) until the first resume overwrites it.
     */
    var result: Result<Any?> = Result.success(null)
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit flags a resumed call for emit's state machine
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
