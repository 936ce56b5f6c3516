package unnamed;

import android.content.Context;

import com.obrodex.android.hardware.tilta.TiltaBluetoothController;
import com.obrodex.android.hardware.tilta.TiltaMidiController;
import com.obrodex.android.hardware.tilta.TiltaNucleusController;
import com.obrodex.android.utils.LoggerManager;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The Tilta Nucleus lens controller, over Bluetooth LE or USB MIDI. Its controllers report through
 * a MultiTypeHolder whose value is this manager: the connection state, the devices a scan finds
 * and the wheel, slider and record-button values, which HardwareModel applies to the camera.
 */
public final class TiltaManager {
    public final Context context;
    public final CoroutineScope scope;
    public final Logger2 logger;

    public final MutableStateFlow connectionStateFlow = StateFlowKt.MutableStateFlow(TiltaNucleusController.ConnectionState.DISCONNECTED);
    public final MutableStateFlow devicesFlow = StateFlowKt.MutableStateFlow(new ArrayList());
    /** The focus wheel, zoom slider and record button, each 0..1 or a pressed flag. */
    public final MutableStateFlow<Float> focusFlow = StateFlowKt.MutableStateFlow(0.0f);
    public final MutableStateFlow<Float> zoomFlow = StateFlowKt.MutableStateFlow(0.0f);
    public final MutableStateFlow<Boolean> recordFlow = StateFlowKt.MutableStateFlow(false);
    /**
     * What the Nucleus reports through its listener (MultiTypeHolder): tilt, pan and the lock state.
     * They are the values above: pan (0..1, not clamped) the focus wheel, tilt (clamped to 0..1, as
     * HardwareModel's zoom requires) the zoom slider, and the lock state the record button.
     */
    public final MutableStateFlow<Float> tiltFlow = zoomFlow;
    public final MutableStateFlow<Float> panFlow = focusFlow;
    public final MutableStateFlow<Boolean> lockFlow = recordFlow;

    /** The controller that is connected, or null: the demand values are applied only while set. */
    public Object flag;
    public String pendingDeviceId;
    public String identifier;
    public boolean enabled;
    public int wirelessMode = 2;
    public int wirelessChannel = 5;
    public TiltaBluetoothController bluetoothController;
    public TiltaMidiController midiController;

    public TiltaManager(Context context, CoroutineScope scope, LoggerManager loggerManager) {
        this.context = context;
        this.scope = scope;
        this.logger = loggerManager.getCategoryLogger(LoggerManager.Category.HARDWARE);
    }

    /**
     * Enabling builds the Bluetooth controller (when the device has BLE and the permissions are
     * granted) and the USB MIDI controller (when the device has the MIDI service), and starts their
     * scans; disabling disconnects.
     */
    public final void setEnabled(Context context, boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            disconnect();
            return;
        }
        if (this.bluetoothController == null) {
            try {
                this.bluetoothController = new TiltaBluetoothController(context, new MultiTypeHolder(this, 0));
            } catch (RuntimeException e) {
                this.logger.logWarning("TiltaManager -> no Bluetooth controller: " + e.getMessage());
            }
        }
        if (this.bluetoothController != null) {
            this.connectionStateFlow.setValue(TiltaNucleusController.ConnectionState.SEARCHING);
            this.bluetoothController.startScan();
        }
        if (this.midiController == null) {
            try {
                // The USB controller reports through the same listener as the Bluetooth one.
                this.midiController = new TiltaMidiController(context, this.scope, Dispatchers.getDefault(),
                        new CameraValueHelper(0, new MultiTypeHolder(this, 0), this));
            } catch (RuntimeException e) {
                this.logger.logWarning("TiltaManager -> no USB MIDI controller: " + e.getMessage());
            }
        }
        if (this.midiController != null) {
            this.midiController.startScan();
        }
    }

    /** Connects the device now; the controller reports CONNECTED when the link is up. */
    public final void connect(DeviceEntry device) {
        this.connectionStateFlow.setValue(TiltaNucleusController.ConnectionState.CONNECTING);
        // A USB device (a MIDI device id) is one the USB controller found.
        if (this.bluetoothController != null && device.type != TiltaNucleusController.TiltaDeviceType.USB) {
            this.bluetoothController.connect(device);
            this.flag = this.bluetoothController;
        } else if (this.midiController != null) {
            this.midiController.connect(device);
            this.flag = this.midiController;
        }
    }

    /** The wireless mode (0..3) and channel (0..15) that the USB controller sends with. */
    public final void configure(Enum mode, int channel) {
        this.wirelessMode = mode != null ? mode.ordinal() : this.wirelessMode;
        this.wirelessChannel = channel;
        if (this.midiController != null) {
            this.midiController.setParameters(this.wirelessMode, channel);
        }
    }

    /** The id of the device to connect once a scan finds it. */
    public final void setIdentifier(String identifier) {
        this.identifier = identifier;
        this.pendingDeviceId = identifier;
        List devices = (List) this.devicesFlow.getValue();
        for (Object device : devices) {
            if (identifier != null && identifier.equals(((DeviceEntry) device).id)) {
                connect((DeviceEntry) device);
                return;
            }
        }
    }

    public final void disconnect() {
        if (this.bluetoothController != null) {
            this.bluetoothController.stopScan();
            this.bluetoothController.disconnect();
        }
        if (this.midiController != null) {
            this.midiController.stopScan();
            this.midiController.disconnect();
        }
        this.flag = null;
        this.connectionStateFlow.setValue(TiltaNucleusController.ConnectionState.DISCONNECTED);
    }
}
