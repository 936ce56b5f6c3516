/*
 * SuspendFunctionAdapter is an ArrangementLayout that also implements AwaitableValue. awaitValue
 * suspends through awaitInternal, and the one-argument constructor passes true for both flags.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

open class SuspendFunctionAdapter(
    context: CoroutineContext,
    isErrorCoercingScope: Boolean,
    isChannelScope: Boolean,
) : ArrangementLayout(
    context,
    isErrorCoercingScope,
    isChannelScope,
), AwaitableValue {
    constructor(context: CoroutineContext) : this(
        context,
        true,
        true,
    )

    final override suspend fun awaitValue(): Any? {
        return awaitInternal()
    }
}
