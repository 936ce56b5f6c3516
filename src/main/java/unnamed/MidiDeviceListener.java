/*
 * Keeps a MIDI controller's device lists in step with Android's device add and remove callbacks,
 * ignoring devices the controller does not support. On add, the device goes into the controller's
 * discovered list, and a USB-typed entry keyed by the device id goes into its pending list, which
 * is then passed whole to the controller's listener. On removal, the controller disconnects if the
 * removed device is the open one. The device also leaves the discovered list, and its pending
 * entry is dropped before the listener is told again.
 */
package unnamed;

import android.media.midi.MidiDevice;
import android.media.midi.MidiDeviceInfo;
import android.media.midi.MidiManager;

import com.obrodex.android.hardware.tilta.TiltaMidiController;
import com.obrodex.android.hardware.tilta.TiltaNucleusController;

import java.util.ArrayList;
import java.util.Iterator;

public final class MidiDeviceListener extends MidiManager.DeviceCallback {
  public final TiltaMidiController controller;

  public MidiDeviceListener(TiltaMidiController controller) {
    this.controller = controller;
  }

  @Override
  public final void onDeviceAdded(MidiDeviceInfo device) {
    TiltaMidiController tiltaMidiController = this.controller;
    if (TiltaMidiController.isSupportedDevice(tiltaMidiController, device)) {
      String string = device.getProperties().getString("name");
      if (string == null) {
        // The properties bundle may lack a name, so entries always get a non-null display name.
        string = "Unknown";
      }
      // The entry id is the numeric device id as text, the same key onDeviceRemoved rebuilds to
      // find the entry again.
      String valueOf = String.valueOf(device.getId());
      tiltaMidiController.discoveredDevices.add(device);
      DeviceEntry deviceEntry = new DeviceEntry(TiltaNucleusController.TiltaDeviceType.USB, valueOf, string, false);
      ArrayList arrayList = tiltaMidiController.pendingDevices;
      arrayList.add(deviceEntry);
      // The listener receives the controller's own pending list, not a copy, so it sees later
      // additions and removals too.
      tiltaMidiController.listener.onDevicesFound(arrayList);
    }
  }

  @Override
  public final void onDeviceRemoved(MidiDeviceInfo device) {
    DeviceEntry deviceEntry;
    TiltaMidiController tiltaMidiController = this.controller;
    ArrayList arrayList = tiltaMidiController.pendingDevices;
    if (TiltaMidiController.isSupportedDevice(tiltaMidiController, device)) {
      MidiDevice midiDevice = tiltaMidiController.device;
      // When no device is open, null is compared with the removed device's info, so no disconnect
      // happens.
      if (kotlin.jvm.internal.Intrinsics.areEqual(midiDevice != null ? midiDevice.getInfo() : null, device)) {
        tiltaMidiController.disconnect();
      }
      tiltaMidiController.discoveredDevices.remove(device);
      // Linear search for the first entry whose id matches; deviceEntry ends as null when none
      // does.
      Iterator it = arrayList.iterator();
      while (true) {
        if (it.hasNext()) {
          deviceEntry = (DeviceEntry) it.next();
          if (kotlin.jvm.internal.Intrinsics.areEqual(deviceEntry.id, String.valueOf(device.getId()))) {
            break;
          }
        } else {
          deviceEntry = null;
          break;
        }
      }
      DeviceEntry deviceEntry2 = deviceEntry;
      // The listener is notified only when an entry was actually removed.
      if (deviceEntry2 != null) {
        arrayList.remove(deviceEntry2);
        tiltaMidiController.listener.onDevicesFound(arrayList);
      }
    }
  }
}
