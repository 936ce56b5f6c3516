/*
 * Holds the resume state for a suspended ActionMapCollector.emit call; on resume it stores the
 * result, flags itself and calls emit again so emit continues from the stored label.
 */
package com.obrodex.android.camera.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CameraScreenFlowEmitContinuation(private val collector: ActionMapCollector, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    internal var label: Int = 0
    internal var result: Any? = null
    internal var savedValue: Any? = null
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit marks this continuation as resuming, and the lower bits keep the
        // step number.
        label = label or Int.MIN_VALUE

        return collector.emit(null, this)
    }
}
