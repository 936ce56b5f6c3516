/*
 * Finishes an asynchronous USB MIDI device open for UsbMidiConnector, changing that connector's
 * shared pendingCount, devices map and BmdDemandUSBController listener. On failure it reports an
 * error. On success it opens the first usable input and output ports, routes the output port's
 * data through a SysexReceiver into a new MidiPacketSink, stores a MidiDeviceConnection keyed by
 * device id, reports CONNECTED and sends seven initial SysEx requests. updateConnectionState runs
 * after either outcome.
 */
package unnamed;

import android.media.midi.MidiDevice;
import android.media.midi.MidiDeviceInfo;
import android.media.midi.MidiInputPort;
import android.media.midi.MidiManager;
import android.media.midi.MidiOutputPort;

import com.obrodex.android.hardware.bmdemand.BmdDemandUSBController;

import java.util.LinkedHashMap;

public final class MidiDeviceOpenedListener implements MidiManager.OnDeviceOpenedListener {
    public final UsbMidiConnector connector;
    public final int productId;
    public final MidiDeviceInfo deviceInfo;

    public MidiDeviceOpenedListener(UsbMidiConnector usbMidiConnector, int productId, MidiDeviceInfo midiDeviceInfo) {
        this.connector = usbMidiConnector;
        this.productId = productId;
        this.deviceInfo = midiDeviceInfo;
    }

    @Override
    public final void onDeviceOpened(MidiDevice midiDevice) {
        UsbMidiConnector usbMidiConnector = this.connector;
        int pendingCount = usbMidiConnector.pendingCount;
        LinkedHashMap devices = usbMidiConnector.devices;
        BmdDemandUSBController listener = usbMidiConnector.listener;
        // pendingCount drops before the null check, so a failed open also counts as finished by
        // the time updateConnectionState runs.
        usbMidiConnector.pendingCount = pendingCount - 1;
        int productId = this.productId;
        // A null device means the open failed: the listener gets, for example, "Failed to open
        // MIDI device for product ID 4660.", and nothing is added to devices.
        if (midiDevice == null) {
            listener.reportError("Failed to open MIDI device for product ID " + productId + ".");
            usbMidiConnector.updateConnectionState();
            return;
        }
        // Each device gets its own sink, built with the product id and the shared listener.
        MidiPacketSink midiPacketSink = new MidiPacketSink(productId, listener);
        MidiDeviceInfo midiDeviceInfo = this.deviceInfo;
        MidiDeviceInfo.PortInfo[] ports = midiDeviceInfo.getPorts();
        int length = ports.length;
        MidiInputPort midiInputPort = null;
        MidiOutputPort midiOutputPort = null;
        int index = 0;
        while (index < length) {
            MidiDeviceInfo.PortInfo portInfo = ports[index];
            int type = portInfo.getType();
            // PortInfo type 1 is an input port (data is sent to it) and type 2 is an output port
            // (data is received from it). If a device has several of one type, only the first
            // one that opens is used.
            if (type == 1 && midiInputPort == null) {
                midiInputPort = midiDevice.openInputPort(portInfo.getPortNumber());
            } else if (type == 2 && midiOutputPort == null && (midiOutputPort = midiDevice.openOutputPort(portInfo.getPortNumber())) != null) {
                // Incoming data from the output port is fed to this device's MidiPacketSink.
                midiOutputPort.connect(new SysexReceiver(midiPacketSink, 0));
            }
            index++;
        }
        // Stored even when one or both ports are null; put replaces any earlier connection with
        // the same device id.
        devices.put(Integer.valueOf(midiDeviceInfo.getId()), new MidiDeviceConnection(midiDeviceInfo.getId(), midiDevice, midiInputPort, midiOutputPort, midiPacketSink));
        listener.notifyState(BmdDemandUSBController.ConnectionState.CONNECTED, productId);
        usbMidiConnector.updateConnectionState();
        // The entry is read back after updateConnectionState, and the requests are sent only if it
        // is still in devices.
        MidiDeviceConnection midiDeviceConnection = (MidiDeviceConnection) devices.get(Integer.valueOf(midiDeviceInfo.getId()));
        if (midiDeviceConnection != null) {
            // Send requests 1 through 7 to the newly connected device
            usbMidiConnector.sendSysEx(midiDeviceConnection, MidiPacketSink.buildRequest((byte) 1));
            usbMidiConnector.sendSysEx(midiDeviceConnection, MidiPacketSink.buildRequest((byte) 2));
            usbMidiConnector.sendSysEx(midiDeviceConnection, MidiPacketSink.buildRequest((byte) 3));
            usbMidiConnector.sendSysEx(midiDeviceConnection, MidiPacketSink.buildRequest((byte) 4));
            usbMidiConnector.sendSysEx(midiDeviceConnection, MidiPacketSink.buildRequest((byte) 5));
            usbMidiConnector.sendSysEx(midiDeviceConnection, MidiPacketSink.buildRequest((byte) 6));
            usbMidiConnector.sendSysEx(midiDeviceConnection, MidiPacketSink.buildRequest((byte) 7));
        }
    }
}
