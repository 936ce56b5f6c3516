/*
 * Holds the saved locals and resume label of a suspended owner.emit call. On resume it records the
 * result, marks label, and calls owner.emit again with a null value and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.obrodex.android.camera.ui.layout

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class TinyWindowRemoteEmitContinuation(
    private val owner: TinyWindowRemoteMapper,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    // Suspension state saved and restored by owner.emit
    var spilledInt: Int = 0
    var spilled0: Any? = null
    var spilled1: Any? = null
    var spilled2: Any? = null
    var spilled3: Any? = null
    var label: Int = 0
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // This sets only the sign bit and keeps the saved label in the low bits.
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
