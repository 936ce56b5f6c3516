package unnamed

open class SuspendFunctionAdapter(
    context: ScopeContext,
    isErrorCoercingScope: Boolean,
    isChannelScope: Boolean,
) : ArrangementLayout(
    context,
    isErrorCoercingScope,
    isChannelScope,
), AwaitableValue {
    /**
     * The one-argument form sets both scope flags to true.
     */
    constructor(context: ScopeContext) : this(
        context,
        true,
        true,
    )

    final override suspend fun awaitValue(): Any? {
        return awaitInternal()
    }
}
