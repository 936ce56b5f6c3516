// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.obrodex.android.remote.control.hwcam

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Carries the suspended state of owner.setupHwStateRequestingAccess; resuming it calls that method
 * again with this object as its continuation.
 */
internal class SetupHwStateRequestingAccessContinuation(
    private val owner: ControlledHwCamera,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    /**
     * Keeps one flag and two ints across a suspension of setupHwStateRequestingAccess.
     */
    var savedFlag0 = false
    var savedInt0 = 0
    var savedInt1 = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // Every resume passes false as the first argument, whatever value the first call used.
        return owner.setupHwStateRequestingAccess(false, this)
    }
}
