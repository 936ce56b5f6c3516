/*
 * Keeps the state of a suspended FunctionButtonsFlowMapper.emit call between suspension and
 * resume. The suppressions allow a public class to extend ContinuationImpl and use DebugMetadata,
 * both internal to the Kotlin standard library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.obrodex.android.settings.ui.category.functionbuttons

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    c = "com.obrodex.android.settings.ui.category.functionbuttons.FunctionButtonsViewModel\$special\$\$inlined\$map\$1\$2",
    f = "FunctionButtonsViewModel.kt",
    l = [223],
    m = "emit",
)
/** Continuation of the emit of a map applied to a flow of FunctionButtonsViewModel. */
class SpecialEmitContinuation(
    private val collector: FunctionButtonsFlowMapper,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var spilled: Any? = null
    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        // Passes null because no emitted value is stored here. A COROUTINE_SUSPENDED return makes
        // resumeWith stop again.
        return collector.emit(null, this)
    }
}
