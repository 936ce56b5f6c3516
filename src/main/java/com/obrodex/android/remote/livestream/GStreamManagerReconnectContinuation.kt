@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.obrodex.android.remote.livestream

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GStreamManagerReconnectContinuation(
    private val manager: GStreamManager,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    /** Stores the [Result] passed to [invokeSuspend]. */
    var result: Any? = null

    /** Internal state machine step; the sign bit marks a resumed call. */
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit tells reconnectSuspending that this call resumes an earlier
        // suspension rather than starting a new one.
        this.label = label or Int.MIN_VALUE
        return manager.reconnectSuspending(this)
    }
}
