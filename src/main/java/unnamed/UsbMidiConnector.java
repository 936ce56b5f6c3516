/*
 * Tracks USB MIDI controller connections and one overall connection state reported to a listener.
 * connectDevice counts each open request as pending and opens the device on the connector's
 * handler; open devices live in a map keyed by id, and a failed SysEx send evicts and closes one.
 * updateConnectionState derives the overall state from the map, the pending count and the scanning
 * flag, and setConnectionState notifies the listener only when the state actually changes.
 */
package unnamed;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.media.midi.MidiDeviceInfo;
import android.media.midi.MidiInputPort;
import android.media.midi.MidiManager;
import android.media.midi.MidiOutputPort;
import android.media.midi.MidiReceiver;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import com.obrodex.android.hardware.bmdemand.BmdDemandUSBController;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Set;


public final class UsbMidiConnector {
    public Context context;
    public BmdDemandUSBController.ConnectionState connectionState;
    public MidiDeviceCallback deviceCallback;
    public LinkedHashMap devices;
    public Handler handler;
    public HandlerThread handlerThread;
    public MidiManager midiManager;
    public int pendingCount;
    public LinkedHashMap pendingDevices;
    public boolean scanning;
    public Logger2 logger;
    public BmdDemandUSBController listener;

    public static void closePorts(MidiDeviceConnection midiDeviceConnection) {
        // Each port and the device are closed in separate try blocks, so one failing close does
        // not stop the others.
        try {
            MidiInputPort inputPort = midiDeviceConnection.getInputPort();
            if (inputPort != null) {
                inputPort.close();
            }
        } catch (Exception ignored) {
        }
        try {
            MidiOutputPort outputPort = midiDeviceConnection.getOutputPort();
            if (outputPort != null) {
                outputPort.close();
            }
        } catch (Exception ignored) {
        }
        try {
            midiDeviceConnection.getDevice().close();
        } catch (Exception ignored) {
        }
    }

    /** Closes one connection's ports and device, as teardown does for each tracked device. */
    public static void closeConnection(MidiDeviceConnection midiDeviceConnection) {
        closePorts(midiDeviceConnection);
    }

    public static Integer getDemandVendorKey(MidiDeviceInfo deviceInfo) {
        // Only type 1 (MidiDeviceInfo.TYPE_USB) devices are checked; others return null. Three
        // sources are tried in order, first match winning: the vendor and product id properties,
        // the attached UsbDevice, then the product or device name.
        if (deviceInfo.getType() == 1) {
            Bundle properties = deviceInfo.getProperties();
            // -1 marks an absent property, so a missing id becomes null and this check is skipped.
            int vendorIdValue = properties.getInt("vendor_id", -1);
            Integer vendorId = vendorIdValue;
            if (vendorIdValue == -1) {
                vendorId = null;
            }
            int productIdValue = properties.getInt("product_id", -1);
            Integer productId = productIdValue;
            if (productIdValue == -1) {
                productId = null;
            }
            // With vendor id 7899 the product id is returned only if the supported set contains
            // it; otherwise the next source is tried.
            if (vendorId != null && productId != null && vendorId.intValue() == 7899) {
                Set knownProducts = DemandProductTable.knownProducts;
                if (DemandProductIds.supported().contains(productId)) {
                    return productId;
                }
            }
            Object typedResult;
            // The typed getParcelable exists only on newer Android versions, so any Throwable,
            // including a missing method, falls back to the untyped lookup.
            try {
                typedResult = properties.getParcelable("usb_device", UsbDevice.class);
            } catch (Throwable e) {
                typedResult = null;
            }
            UsbDevice device = (UsbDevice) typedResult;
            if (device == null) {
                Object legacyResult;
                try {
                    legacyResult = properties.getParcelable("usb_device");
                } catch (Throwable e) {
                    legacyResult = null;
                }
                device = (UsbDevice) legacyResult;
            }
            if (device != null && device.getVendorId() == 7899) {
                Set knownProducts = DemandProductTable.knownProducts;
                if (DemandProductIds.supported().contains(device.getProductId())) {
                    return device.getProductId();
                }
            }
            // With neither name property present, the empty string matches nothing and null is
            // returned.
            String name = properties.getString("product");
            if (name == null) {
                name = properties.getString("name");
                if (name == null) {
                    name = "";
                }
            }
            // Matching ignores case, so "ZOOM DEMAND" gives 48787; the Zoom check runs before the
            // Focus check.
            if (kotlin.text.StringsKt.contains(name, "Zoom Demand", true)) {
                return 48787;
            }
            if (kotlin.text.StringsKt.contains(name, "Focus Demand", true)) {
                return 48786;
            }
        }
        return null;
    }

    public final void connectDevice(MidiDeviceInfo midiDeviceInfo, int i) {
        // The pending count rises before the open request, and an existing CONNECTED state is kept
        // so opening another device does not downgrade it.
        this.pendingCount++;
        if (this.connectionState != BmdDemandUSBController.ConnectionState.CONNECTED) {
            setConnectionState(BmdDemandUSBController.ConnectionState.CONNECTING);
        }
        this.midiManager.openDevice(midiDeviceInfo, new MidiDeviceOpenedListener(this, i, midiDeviceInfo), this.handler);
    }

    public final void sendSysEx(MidiDeviceConnection midiDeviceConnection, byte[] bArr) {
        try {
            MidiReceiver inputPort = midiDeviceConnection.getInputPort();
            // A connection without an input port sends nothing.
            if (inputPort != null) {
                inputPort.send(bArr, 0, bArr.length);
            }
        } catch (IOException e) {
            // A failed send treats the device as gone: it is removed, its ports closed, the
            // listener told it disconnected and the overall state recomputed; if it was already
            // removed, none of this repeats.
            Logger2.logErrorWithCause(this.logger, "sendSysEx | I/O error for midiDeviceInfoId=" + midiDeviceConnection.getId() + ", evicting: " + e.getMessage(), e);
            MidiDeviceConnection removed = (MidiDeviceConnection) this.devices.remove(Integer.valueOf(midiDeviceConnection.getId()));
            if (removed != null) {
                closePorts(removed);
                this.listener.notifyState(BmdDemandUSBController.ConnectionState.DISCONNECTED, removed.getDeviceInfo().getId());
                updateConnectionState();
            }
        }
    }

    public final void setConnectionState(BmdDemandUSBController.ConnectionState state) {
        // Repeated states are ignored so the listener hears each change once; overall-state
        // changes pass null as the device.
        if (this.connectionState != state) {
            this.connectionState = state;
            this.listener.notifyState(state, null);
        }
    }

    public final void updateConnectionState() {
        BmdDemandUSBController.ConnectionState state;
        // CONNECTED if any device is open, else CONNECTING while opens are pending, else SCANNING
        // or DISCONNECTED by the scanning flag; one open device with two pending still reports
        // CONNECTED.
        if (true ^ this.devices.isEmpty()) {
            state = BmdDemandUSBController.ConnectionState.CONNECTED;
        } else if (this.pendingCount > 0) {
            state = BmdDemandUSBController.ConnectionState.CONNECTING;
        } else {
            state = this.scanning ? BmdDemandUSBController.ConnectionState.SCANNING : BmdDemandUSBController.ConnectionState.DISCONNECTED;
        }
        setConnectionState(state);
    }
}
