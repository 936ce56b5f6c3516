/*
 * Reacts to MIDI devices appearing and disappearing for a UsbMidiConnector host. On add it logs
 * the device's properties and, when the connector yields a vendor key and the id is not already
 * pending, records the device in pendingDevices and asks the host to connect. On removal it drops
 * the id from both maps and, for a known connection, closes its ports, reports DISCONNECTED and
 * has the host refresh its state.
 */
package unnamed;

import android.media.midi.MidiDeviceInfo;
import android.media.midi.MidiManager;
import android.os.BaseBundle;

import com.obrodex.android.hardware.bmdemand.BmdDemandUSBController;

import java.util.Map;

public final class MidiDeviceCallback extends MidiManager.DeviceCallback {
    public final UsbMidiConnector host;

    public MidiDeviceCallback(UsbMidiConnector usbMidiConnector) {
        super();
        host = usbMidiConnector;
    }

    @Override
    public final void onDeviceAdded(android.media.midi.MidiDeviceInfo midiDeviceInfo) {
        Map<Integer, MidiDeviceInfo> pendingDevices = this.host.pendingDevices;
        Logger2 debugLogger = this.host.logger;
        // getClass() throws NullPointerException for a null device before any property lookup.
        midiDeviceInfo.getClass();
        BaseBundle properties = midiDeviceInfo.getProperties();
        String name = properties.getString("name");
        // Missing strings log as "Unknown" and missing ids as -1; these defaults only feed the log
        // line.
        String name2 = name == null ? "Unknown" : name;
        String product = properties.getString("product");
        String product2 = product == null ? "Unknown" : product;
        String manufacturer = properties.getString("manufacturer");
        String manufacturer2 = manufacturer == null ? "Unknown" : manufacturer;
        int vendorId = properties.getInt("vendor_id", -1);
        int productId = properties.getInt("product_id", -1);
        int id = midiDeviceInfo.getId();
        StringBuilder builder = new StringBuilder("onDeviceAdded | id=");
        builder.append(id);
        builder.append(", name='");
        builder.append(name2);
        builder.append("', product='");
        LogHelper.append(builder, product2, "', manufacturer='", manufacturer2, "', vendorId=");
        debugLogger.logDebug(builder.append(vendorId).append(", productId=").append(productId).toString());
        Integer resolvedProductId = UsbMidiConnector.getDemandVendorKey(midiDeviceInfo);
        debugLogger.logDebug("onDeviceAdded | resolvedProductId=" + resolvedProductId);
        // Devices without a key are ignored, and the pending check keeps a repeated add for the
        // same id from connecting twice.
        if (resolvedProductId == null || pendingDevices.containsKey(midiDeviceInfo.getId())) {
            return;
        }
        pendingDevices.put(midiDeviceInfo.getId(), midiDeviceInfo);
        this.host.connectDevice(midiDeviceInfo, resolvedProductId);
    }

    @Override
    public final void onDeviceRemoved(android.media.midi.MidiDeviceInfo midiDeviceInfo) {
        midiDeviceInfo.getClass();
        Integer resolvedProductId = UsbMidiConnector.getDemandVendorKey(midiDeviceInfo);
        // Only recognized devices are handled; pendingDevices is cleared even with no connection,
        // while the notice and state refresh need an entry in devices.
        if (resolvedProductId != null) {
            this.host.pendingDevices.remove(Integer.valueOf(midiDeviceInfo.getId()));
            MidiDeviceConnection removed = (MidiDeviceConnection) this.host.devices.remove(Integer.valueOf(midiDeviceInfo.getId()));
            if (removed != null) {
                UsbMidiConnector.closePorts(removed);
                this.host.listener.notifyState(BmdDemandUSBController.ConnectionState.DISCONNECTED, resolvedProductId);
                this.host.updateConnectionState();
            }
        }
    }
}
