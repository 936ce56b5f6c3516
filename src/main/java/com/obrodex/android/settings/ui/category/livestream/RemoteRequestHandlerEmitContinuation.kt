/*
 * Carries a suspended RemoteRequestHandler.emit call across a suspension and re-enters it on
 * resume. Suppressions let the public class extend the internal ContinuationImpl and use the
 * internal DebugMetadata.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.obrodex.android.settings.ui.category.livestream

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

/**
 * Names the source file and method that coroutine stack traces and debuggers report for this
 * frame.
 */
@DebugMetadata(
    c = "com.obrodex.android.settings.ui.category.livestream.LiveStreamViewModel\$special\$\$inlined\$map\$3\$2",
    f = "LiveStreamViewModel.kt",
    l = [223],
    m = "emit",
)
/** Continuation of the emit of a map applied to a flow of [LiveStreamViewModel]. */
class RemoteRequestHandlerEmitContinuation(
    private val collector: RemoteRequestHandler,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var spilled: Any? = null
    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result; label = label or Integer.MIN_VALUE; return collector.emit(null, this)
    }
}
