package unnamed;

import java.lang.invoke.VarHandle;

public final class FlowFactory {
    public static final AppUtils FIRST = new AppUtils(4);
    public static final AppUtils SECOND = new AppUtils(5);

    public static kotlinx.coroutines.flow.a0 createFlow() {
        kotlinx.coroutines.flow.a0 flow = new kotlinx.coroutines.flow.a0();
        // The fence makes the new flow's field writes visible before it is handed out.
        VarHandle.storeStoreFence();
        return flow;
    }
}
