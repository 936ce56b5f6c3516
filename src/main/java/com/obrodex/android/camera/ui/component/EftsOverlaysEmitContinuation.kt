/*
 * Continuation for GuidesColorMapper.emit that resumes a suspended emit. On resumption it stores
 * the result, flags the label and calls emit again with a null value and itself. The label and
 * saved fields stay on this object between those calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.obrodex.android.camera.ui.component

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class EftsOverlaysEmitContinuation(
    private val owner: GuidesColorMapper, completion: Continuation<Any?>?
    ) : ContinuationImpl(completion) {

    var label: Int = 0

    var result: Any? = null

    /**
     * The value argument is null because the call resumes an emit that is already running, rather
     * than starting a new one.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as a resumption.
        this.label = this.label or Int.MIN_VALUE
        return owner.emit(null, this)
    }

    var savedRef0: Any? = null
    var savedRef1: Any? = null
    var savedRef2: Any? = null
    var savedRef3: Any? = null
    var savedInt0: Int = 0

}
