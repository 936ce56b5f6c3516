package unnamed

import android.media.midi.MidiDevice
import android.media.midi.MidiDeviceInfo
import android.media.midi.MidiInputPort
import android.media.midi.MidiOutputPort

/**
 * One opened USB MIDI device: its id, the device, the port requests are sent to, the port its
 * replies come from and the sink that collects those replies (a MidiPacketSink; nothing reads it from here).
 */
class MidiDeviceConnection(
    val id: Int,
    val device: MidiDevice,
    val inputPort: MidiInputPort?,
    val outputPort: MidiOutputPort?,
    val packetSink: Any,
) {
    val deviceInfo: MidiDeviceInfo get() = device.info
}
