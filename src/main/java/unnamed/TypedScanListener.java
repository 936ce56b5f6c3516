/*
 * Receives BLE scan callbacks and keeps a controller's device set in step with them, logging each
 * event through the object held in first. Each scanned device is wrapped in a PtzConfig and stored
 * in the set owned by the controller held in second. After every change the whole set is copied to
 * a list and handed to stateHolder.updateSelection. Both fields must be assigned before any
 * callback arrives, or the callbacks throw NullPointerException.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import com.melsatra.sdkcamera.camera.callback.IScanBleListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * BLE scan listener of the Insta360 Flow controller (TypedHolder's kind 8 on its own): first holds
 * the logger and second the controller. Each device found is added to the controller's device set
 * and the set is republished through the manager, which connects the chosen gimbal once it is listed.
 */
public final class TypedScanListener implements IScanBleListener<BluetoothDeviceInfo> {
    public Object first;
    public Object second;

    @Override
    public void onScanFinish(List bleDeviceList) {
        ((Logger2) this.first).logDebug("Insta360FlowController -> onScanFinish: bleDeviceList=" + String.valueOf(bleDeviceList != null ? Integer.valueOf(bleDeviceList.size()) : null));
        // A null list leaves the set and the published selection untouched; only the debug line is
        // written.
        if (bleDeviceList != null) {
            GimbalManagerBase insta360FlowController = (Insta360FlowController) this.second;
            ArrayList devices = new ArrayList<>();
            for (BluetoothDeviceInfo bleDevice : (List<BluetoothDeviceInfo>) bleDeviceList) {
                if (bleDevice != null) {
                    devices.add(new PtzConfig(bleDevice));
                }
            }
            Set set = insta360FlowController.listeners;
            // Clearing before addAll lets the finished scan's list replace everything that
            // onScanning gathered, so devices missing from that list drop out. Null entries were
            // already skipped above.
            set.clear();
            set.addAll(devices);
            insta360FlowController.stateHolder.updateSelection(CollectionsKt.toList(set));
        }
    }

    @Override
    public void onScanStartFail() {
        GimbalManagerBase.logError((Insta360FlowController) second, "onScanStartFail");
    }

    @Override
    public void onScanStartSuccess() {
        ((Logger2) this.first).logDebug("Insta360FlowController -> onScanStartSuccess");
    }

    @Override
    public void onScanning(BluetoothDeviceInfo bleDeviceInfo) {
        BluetoothDevice device;
        ((Logger2) this.first).logDebug("Insta360FlowController -> onScanning ("+ 122 + "): " + (bleDeviceInfo != null ? bleDeviceInfo.getName() : null) + " | " + (bleDeviceInfo != null && (device = bleDeviceInfo.device) != null ? Integer.valueOf(device.getType()) : null) + " | " + (bleDeviceInfo != null && (device = bleDeviceInfo.device) != null ? device.getAddress() : null));
        if (bleDeviceInfo == null) {
            return;
        }
        GimbalManagerBase insta360FlowController = (Insta360FlowController) this.second;
        PtzConfig ptzDeviceHolder = new PtzConfig(bleDeviceInfo);
        Set set = insta360FlowController.listeners;
        set.add(ptzDeviceHolder);
        // The whole set is republished on every sighting, not just the new device.
        insta360FlowController.stateHolder.updateSelection(CollectionsKt.toList(set));
    }
}
