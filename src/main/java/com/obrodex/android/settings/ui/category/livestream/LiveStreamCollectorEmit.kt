/*
 * Resumes a suspended CollectionOwner.emit call when the coroutine it waits on completes. The
 * suppressions give access to ContinuationImpl and DebugMetadata, which the Kotlin standard
 * library keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.obrodex.android.settings.ui.category.livestream

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    c = "com.obrodex.android.settings.ui.category.livestream.LiveStreamViewModel\$2\$1",
    f = "LiveStreamViewModel.kt",
    l = [135, 137, 138],
    m = "emit",
)
/** Continuation of the emit of the flow collector started in [LiveStreamViewModelCollector]. */
internal class LiveStreamCollectorEmit(
    private val collector: CollectionOwner,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var spilled: Any? = null
    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        // Stores the result, sets the sign bit of label (0 becomes Integer.MIN_VALUE) and
        // re-enters emit with false as the value.
        this.result = result; label = label or Integer.MIN_VALUE; return collector.emit(false, this)
    }
}
