/*
 * Holds the saved state of a suspended EnabledEftOptionCollector.emit call. On resumption,
 * invokeSuspend stores the result and calls emit again with this continuation so it resumes from
 * the saved state.
 */
package com.obrodex.android.camera.ui.component

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class EnabledEftOptionEmitContinuation(
    @JvmField val owner: EnabledEftOptionCollector,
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
