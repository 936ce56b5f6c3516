package unnamed;

import android.app.Application;
import android.content.Context;

import com.obrodex.android.hardware.gimbals.GimbalController;
import com.obrodex.android.utils.LoggerManager;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The Bluetooth gimbal (through the Insta360 flow controller): scans while enabled, connects the
 * gimbal whose name was chosen, and passes its button presses to the listener HardwareModel sets.
 * The controller reports through a MultiTypeHolder whose value is this manager.
 */
public final class GimbalManager {
    public final Context context;
    public final CoroutineScope scope;
    public final Logger2 logger;

    public final MutableStateFlow connectionStateFlow = StateFlowKt.MutableStateFlow(GimbalController.ConnectionState.DISCONNECTED);
    /** The gimbals the last scan found. */
    public final MutableStateFlow configsFlow = StateFlowKt.MutableStateFlow(new ArrayList());

    public boolean active;
    /** The id (Bluetooth address) of the gimbal to connect once a scan finds it. */
    public String selectedId;
    public PtzConfig selectedConfig;
    public Insta360FlowController controller;
    /** The controller while one exists; HardwareModel sets its button callback on it. */
    public Insta360FlowController device;
    public MultiTypeHolder2 buttonListener;

    public GimbalManager(Context context, CoroutineScope scope, LoggerManager loggerManager) {
        this.context = context;
        this.scope = scope;
        this.logger = loggerManager.getCategoryLogger(LoggerManager.Category.HARDWARE);
    }

    /** Enabling builds the controller and starts a scan; disabling disconnects. */
    public final void setEnabled(boolean enabled) {
        this.active = enabled;
        if (!enabled) {
            disconnect();
            return;
        }
        if (this.controller == null) {
            try {
                this.controller = new Insta360FlowController((Application) this.context.getApplicationContext(), this.logger, new MultiTypeHolder(this, 0));
            } catch (RuntimeException e) {
                this.logger.logWarning("GimbalManager -> no gimbal controller: " + e.getMessage());
                return;
            }
            this.device = this.controller;
            if (this.buttonListener != null) {
                this.controller.setCallback(this.buttonListener);
            }
        }
        this.controller.startScanning();
    }

    /** Chooses the gimbal by id (its address, as the accessories panel stores it) and connects it at once if the last scan found it. */
    public final void setIdentifier(String identifier) {
        this.selectedId = identifier;
        for (Object config : (List) this.configsFlow.getValue()) {
            if (identifier != null && identifier.equals(((PtzConfig) config).getId()) && this.active && this.controller != null) {
                this.controller.connect((PtzConfig) config);
                this.selectedConfig = (PtzConfig) config;
                return;
            }
        }
    }

    /** Called once the controller reports CONNECTED: the scan is no longer needed. */
    public final void onConnected() {
        this.logger.logDebug("GimbalManager -> onConnected");
        if (this.controller != null) {
            this.controller.stopSearching();
        }
    }

    public final void disconnect() {
        if (this.controller != null) {
            this.controller.stopSearching();
            this.controller.disconnect();
        }
        this.selectedConfig = null;
        this.connectionStateFlow.setValue(GimbalController.ConnectionState.DISCONNECTED);
    }
}
