/*
 * Stores the suspended progress of PlayerBodyCollector.emit: a state label, four object slots, an
 * Int and the last resume result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.obrodex.android.media.ui.player

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation holding the suspended state of [PlayerBodyCollector.emit].
 */
class PlayerBodyEmitContinuation(
    private val `this$0`: PlayerBodyCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label = 0
    var value0: Any? = null
    var value1: Any? = null
    var value2: Any? = null
    var value3: Any? = null
    var intValue = 0
    var result: Result<Any?> = Result.success(null)

    /**
     * On resume this stores the result, flags label and re-enters emit with this continuation and
     * a null value, so emit continues from the stored state.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit and keeps the low bits, e.g. label 2 becomes Int.MIN_VALUE + 2.
        label = label or Int.MIN_VALUE
        return `this$0`.emit(null, this)
    }
}
