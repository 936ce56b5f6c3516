/*
 * Keeps one select clause's functions and parameter, together with the result and index set later,
 * which dispose uses to release the clause.
 */
package unnamed

import kotlin.coroutines.Continuation

class SelectClause(
    @JvmField val select: kotlinx.coroutines.selects.b,
    @JvmField val clauseObject: Any,
    @JvmField val registerFn: Func3,
    @JvmField val processFn: Func3,
    param: ClauseParam?,
    @JvmField val continuation: Continuation<*>,
    @JvmField val onCancellation: Func3?
) {
    @JvmField val param: Any? = param

    @JvmField var result: Any? = null
    @JvmField var index: Int = -1

    fun dispose() {
        // A segment is cancelled at index, any other disposable is disposed, and anything else,
        // null included, is ignored.
        when (result) {
            is CancellableSegment -> (result as CancellableSegment).onCancellation(index, select.c)
            else -> (result as? DisposableResource)?.dispose()
        }
    }
}
