/*
 * Holds the saved state of a suspended DeleteButtonCollector.emit call. When the awaited work
 * finishes, invokeSuspend stores the outcome and calls emit again with this object so it continues
 * from that saved state.
 */
package com.obrodex.android.camera.ui.component

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class DeleteButtonCollectorContinuation(
    @JvmField val owner: DeleteButtonCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField var `I$0`: Int = 0
    @JvmField var `L$0`: Any? = null
    @JvmField var `L$1`: Any? = null
    @JvmField var `L$2`: Any? = null
    @JvmField var `L$3`: Any? = null
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flag the continuation as resumed so emit continues from its saved state
        label = label or Int.MIN_VALUE
        // The value emit returns goes straight back to the resumer, so it is either a final result
        // or another suspension marker.
        return owner.emit(null, this)
    }
}
