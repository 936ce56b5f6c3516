// ContinuationImpl is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.obrodex.android.settings.ui.category.audio

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continues a suspended emit: invokeSuspend stores the incoming result and calls emit again with
 * this same object, so its saved step carries over.
 */
class AudioPanelViewModelSpecialMap2Continuation(
    private val collector: FunctionButtonsActionCollector?,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var label: Int = 0
    var result: Any? = null
    var l0: Any? = null
    var l1: Any? = null
    var l2: Any? = null
    var l3: Any? = null
    var i0: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // A null collector throws NullPointerException here, and the value handed to emit is null.
        return collector!!.emit(null, this)
    }
}
