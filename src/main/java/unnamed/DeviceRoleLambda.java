package unnamed;

import com.obrodex.android.utils.AppState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Flows derived from the device role (kind 2: true while this phone controls other cameras), as
 * CameraScreen collects them.
 */
public final class DeviceRoleLambda implements Flow<Boolean> {
    public final int kind;
    public StateFlow deviceRole;

    public DeviceRoleLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector<? super Boolean> collector, Continuation<? super Unit> continuation) {
        Flow<Boolean> isController = FlowKt.distinctUntilChanged(FlowKt.map(this.deviceRole, (role, cont) -> role == AppState.DeviceRole.REMOTE_CONTROLLER));
        return isController.collect(collector, continuation);
    }
}
