/*
 * Resumes a suspended SpecialMapCollector5.emit by storing the result and calling emit again with
 * this object. The suppressions permit subclassing the internal ContinuationImpl and using the
 * internal DebugMetadata.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.obrodex.android.settings.ui.category.livestream

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    c = "com.obrodex.android.settings.ui.category.livestream.LiveStreamViewModel\$special\$\$inlined\$map\$5\$2",
    f = "LiveStreamViewModel.kt",
    l = [223],
    m = "emit",
)
/** Continuation of the emit of a map applied to a flow of [LiveStreamViewModel]. */
class SpecialMapCollector5EmitContinuation(
    private val collector: SpecialMapCollector5,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var spilled: Any? = null
    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        // The first argument is null because this object keeps no emitted value of its own.
        this.result = result; label = label or Integer.MIN_VALUE; return collector.emit(null, this)
    }
}
