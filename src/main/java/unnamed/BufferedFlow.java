/*
 * Flow source that can be fused with a new coroutine context, buffer capacity and overflow policy.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

public interface BufferedFlow extends FlowSource {
    /**
     * Applies Kotlin-style defaults: bit 1 of i2 supplies an empty context, bit 2 a capacity of -3
     * and bit 4 SUSPEND. For example, i2 = 6 keeps the given context and defaults the other two.
     */
    static FlowSource buffer$default(BufferedFlow bufferedFlow, CoroutineContext scopeContext, int i, BufferOverflow bufferOverflow, int i2) {
        if ((i2 & 1) != 0) {
            scopeContext = EmptyCoroutineContext.INSTANCE;
        }
        if ((i2 & 2) != 0) {
            i = -3;
        }
        if ((i2 & 4) != 0) {
            bufferOverflow = BufferOverflow.SUSPEND;
        }
        return bufferedFlow.fuse(scopeContext, i, bufferOverflow);
    }

    FlowSource fuse(CoroutineContext scopeContext, int i, BufferOverflow bufferOverflow);
}
