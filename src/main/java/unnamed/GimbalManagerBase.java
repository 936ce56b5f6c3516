/*
 * Base state for a gimbal manager. It keeps the current connection state and mirrors each change
 * into the connection-state flow of the GimbalManager held in stateHolder. setConnectionState acts
 * only when the state differs, so repeating the same value emits nothing and does not run
 * onConnected again.
 */
package unnamed;

import com.obrodex.android.hardware.gimbals.GimbalController;
import java.util.LinkedHashSet;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class GimbalManagerBase {
    public Logger2 logger;
    public MultiTypeHolder stateHolder;
    public GimbalController.ConnectionState connectionState;
    public LinkedHashSet listeners;
    public PtzConfig scope;
    /** The gimbal linked now; null while none is. */
    public PtzConfig connectedDevice;
    /** The configuration of the linked gimbal that button events are sent with. */
    public PtzConfig config;

    /**
     * Logs through the logger of the GimbalManager in stateHolder, not this object's own logger
     * field, and prefixes the message.
     */
    public static void logError(GimbalManagerBase manager, String str) {
        Logger2 logger = ((GimbalManager) manager.stateHolder.value).logger;
        String message = "GimbalManager -> onError: ".concat(str);
        int level = Logger2.LEVEL_NONE;
        logger.logError(message, false);
    }

    public final void setConnectionState(GimbalController.ConnectionState state) {
        // getClass() serves as a null check: a null state throws NullPointerException.
        state.getClass();
        if (this.connectionState != state) {
            this.connectionState = state;
            MultiTypeHolder multiTypeHolder = this.stateHolder;
            multiTypeHolder.getClass();
            GimbalManager gimbalManager = (GimbalManager) multiTypeHolder.value;
            MutableStateFlow stateFlow = gimbalManager.connectionStateFlow;
            stateFlow.getClass();
            stateFlow.setValue(state);
            // onConnected runs after the flow already holds the new value, and only on a change
            // into CONNECTED.
            if (state == GimbalController.ConnectionState.CONNECTED) {
                gimbalManager.onConnected();
            }
        }
    }
}
