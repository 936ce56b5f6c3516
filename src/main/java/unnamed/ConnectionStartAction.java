/*
 * Recomposition entry point that calls CameraCard again with the two remote states, three flags,
 * content and two callbacks held in its fields. The composer is the first argument. The changed
 * flags are the stored flags with bit 1 forced on, then transformed by interleaveBits. Every field
 * must be set before invoke, since they are passed through unchecked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConnectionStartAction implements Function2 {
    public RemoteCameraState cameraState;
    public RemoteCameraState controllerState;
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public UnaryFunction content;
    public Function0 onSecondAction;
    public Function0 onFirstAction;
    public int flags;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        RemoteCameraState cameraState = this.cameraState;
        RemoteCameraState controllerState = this.controllerState;
        boolean firstFlag = this.firstFlag;
        boolean secondFlag = this.secondFlag;
        boolean thirdFlag = this.thirdFlag;
        UnaryFunction content = this.content;
        Function0 onSecondAction = this.onSecondAction;
        Function0 onFirstAction = this.onFirstAction;
        // Example: stored flags 6 become 7 before interleaveBits; odd flags pass into it
        // unchanged.
        int changedFlags = ComposeHelpers.interleaveBits(this.flags | 1);
        ((Integer) arg2).getClass();
        com.obrodex.android.camera.ui.remote.connection.RemoteConnectionDialogsKt.CameraCard(cameraState, controllerState, firstFlag, secondFlag, thirdFlag, content, onSecondAction, onFirstAction, (Composer) arg1, changedFlags);
        return Unit.INSTANCE;
    }
}
