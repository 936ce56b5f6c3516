/*
 * Holds the suspension state of a CameraStateFlowCollector emit call. On resume it stores the
 * outcome in result, sets the sign bit of label and re-enters collector.emit with null and itself.
 */
package com.obrodex.android.settings.ui.state

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class CameraStateFlowEmitContinuation(
    private val collector: CameraStateFlowCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label = 0
    public var result: Any? = null
    public var L0: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
