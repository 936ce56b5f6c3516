/*
 * Saves and restores the state of a SpecialMapCollector1.emit call that suspended. The file
 * suppressions are needed because ContinuationImpl and DebugMetadata are internal to the Kotlin
 * standard library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.obrodex.android.settings.ui.category.livestream

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    c = "com.obrodex.android.settings.ui.category.livestream.LiveStreamViewModel\$special\$\$inlined\$map\$1\$2",
    f = "LiveStreamViewModel.kt",
    l = [223],
    m = "emit",
)
/** Continuation of the emit of a map applied to a flow of [LiveStreamViewModel]. */
class SpecialMapCollector1EmitContinuation(
    private val collector: SpecialMapCollector1,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * These fields are left public and mutable, so code outside this class, such as the collector,
     * can read and write them across the suspension.
     */
    var spilled: Any? = null
    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result; label = label or Integer.MIN_VALUE; return collector.emit(null, this)
    }
}
