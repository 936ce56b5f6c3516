/*
 * Holds the state of a suspended ChatMessagesListCollector.emit call: the resume result, a label,
 * one saved int and four saved references, then re-enters emit with itself on resumption.
 */
package com.obrodex.android.camera.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ChatMessagesEmitContinuation(
    private val collector: ChatMessagesListCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var savedRef0: Any? = null

    @JvmField
    var savedInt0: Int = 0

    @JvmField
    var savedRef1: Any? = null

    @JvmField
    var savedRef2: Any? = null

    @JvmField
    var savedRef3: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // OR-ing with Int.MIN_VALUE sets only the sign bit, so label's lower bits are kept.
        label = label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
