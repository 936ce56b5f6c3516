/*
 * Holds what a suspended SpecialMapCollector4.emit call needs when its coroutine resumes, then
 * calls emit again with itself. The suppressions unlock the standard library's internal
 * ContinuationImpl and DebugMetadata.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.obrodex.android.settings.ui.category.livestream

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    c = "com.obrodex.android.settings.ui.category.livestream.LiveStreamViewModel\$special\$\$inlined\$map\$4\$2",
    f = "LiveStreamViewModel.kt",
    l = [223],
    m = "emit",
)
/** Continuation of the emit of a map applied to a flow of [LiveStreamViewModel]. */
class SpecialMapCollector4EmitContinuation(
    private val collector: SpecialMapCollector4,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var spilled: Any? = null
    var label = 0
    var result: Any? = null

    /**
     * OR-ing with Integer.MIN_VALUE sets only the sign bit, so label 2 becomes -2147483646 while
     * its low bits stay intact.
     */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result; label = label or Integer.MIN_VALUE; return collector.emit(null, this)
    }
}
