package unnamed;

import java.lang.invoke.VarHandle;

public final class FlowFactory {
    public static final kotlinx.coroutines.flow.SharingStarted FIRST = kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly();
    public static final kotlinx.coroutines.flow.SharingStarted SECOND = kotlinx.coroutines.flow.SharingStarted.Companion.getLazily();

    /** Sharing that runs while there are subscribers and stops at once when the last one leaves. */
    public static kotlinx.coroutines.flow.SharingStarted createFlow() {
        kotlinx.coroutines.flow.SharingStarted flow = kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE);
        // The fence makes the new flow's field writes visible before it is handed out.
        VarHandle.storeStoreFence();
        return flow;
    }
}
