// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.obrodex.android.camera.ui.layout

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation handed to LandscapePreviewCollector.emit, so that a suspended emit call can resume
 * through it.
 */
internal class LandscapePreviewEmitContinuation(
    private val collector: LandscapePreviewCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null

    var label = 0

    var savedRef0: Any? = null
    var savedRef1: Any? = null
    var savedRef2: Any? = null
    var savedRef3: Any? = null
    var savedInt = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result throws here, before emit is entered again.
        this.result = result.getOrThrow()
        // Sets the sign bit and keeps the low bits, so label 2 becomes Int.MIN_VALUE + 2.
        label = label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
