/*
 * Resumption record for RtmpStreamManager.initialize: on resume it stores the outcome, sets the
 * top bit of label and re-enters initialize with null arguments and itself.
 */
package com.obrodex.android.remote.livestream

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.Continuation

internal class InitializeContinuation(
    private val manager: RtmpStreamManager,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var savedState: Any? = null
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return manager.initialize(null, null, this)
    }
}
