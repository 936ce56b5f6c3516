/*
 * Keeps the state of a suspended ProfilesFlowCollector.emit call: its resume label, its result and
 * its saved slots. The file-level suppression is what allows the library-internal ContinuationImpl
 * to be extended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.obrodex.android.cloud.ui.profiles

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class MapEmitContinuation(
    private val owner: ProfilesFlowCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label = 0
    var result: Any? = null
    var l0: Any? = null
    var l1: Any? = null
    var l2: Any? = null
    var l3: Any? = null
    var l0i: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks the call to emit as a resumption rather than a fresh call.
        this.label = this.label or Integer.MIN_VALUE
        return owner.emit(null, this)
    }
}
