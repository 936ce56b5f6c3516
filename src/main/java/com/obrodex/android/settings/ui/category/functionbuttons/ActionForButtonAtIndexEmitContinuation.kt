/*
 * Holds the state of a suspended ActionMapCollector.emit call and re-enters that call on resume.
 * The suppressions let this file extend ContinuationImpl and use DebugMetadata, which are internal
 * to the Kotlin standard library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.obrodex.android.settings.ui.category.functionbuttons

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    c = "com.obrodex.android.settings.ui.category.functionbuttons.FunctionButtonsViewModel\$actionForButtonAtIndex\$lambda\$4$\$inlined\$map\$1\$2",
    f = "FunctionButtonsViewModel.kt",
    l = [223],
    m = "emit",
)
/** Continuation of the emit of the map used in actionForButtonAtIndex of FunctionButtonsViewModel. */
class ActionForButtonAtIndexEmitContinuation(
    private val collector: ActionMapCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var spilled: Any? = null
    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the top bit makes label negative before emit receives this continuation. For
        // example, 1 becomes -2147483647.
        label = label or Integer.MIN_VALUE
        return collector.emit(null, this)
    }
}
