/*
 * Holds the state of a suspended LutsPanelColorSpaceTagCollector.emit call: on resume,
 * invokeSuspend records the outcome and calls emit again with a null value and this same
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.obrodex.android.settings.ui.category.luts

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ColorSpaceTagFlowEmitContinuation(
    private val collector: LutsPanelColorSpaceTagCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var label = 0
    var result: Any? = null
    var savedState: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The whole Result wrapper is stored, not its unwrapped value or exception.
        this.result = result
        // Sign bit marks a resumed call so emit continues where it suspended
        label = label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
