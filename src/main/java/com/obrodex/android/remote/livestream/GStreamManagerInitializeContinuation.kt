/*
 * Holds the suspended state of GStreamManager.initializeSuspending. On resume, invokeSuspend
 * stores the result, sets the label's sign bit and calls initializeSuspending again with itself as
 * the completion. That call passes false and null for the stream arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.obrodex.android.remote.livestream

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GStreamManagerInitializeContinuation(
    private val manager: GStreamManager,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    /** Stores the [Result] passed to [invokeSuspend]. */
    var result: Any? = null

    /** Internal state machine step; the sign bit marks a resumed call. */
    var label: Int = 0

    var spill0: Any? = null
    var spill1: Any? = null
    var spill2: Any? = null
    var spillFlag: Boolean = false

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return manager.initializeSuspending(
            isRtmp = false,
            connectionConfig = null,
            previewConfig = null,
            completion = this
        )
    }
}
