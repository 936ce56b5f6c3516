/*
 * Found devices are kept once each, keyed by address, in the controller's devices list. From that
 * list a fresh set of DeviceEntry values is built for the listener on every addition. A failed
 * scan reaches the listener as an error message carrying the error code.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import com.obrodex.android.hardware.tilta.TiltaBluetoothController;
import com.obrodex.android.hardware.tilta.TiltaNucleusController;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the Nucleus devices a Bluetooth LE scan finds (the scan filters on the Nucleus
 * service and reports in batches) and hands the whole list to the controller's listener after
 * each new one.
 */
public final class TiltaScanCallback extends ScanCallback {
    public final TiltaBluetoothController controller;
    public final int kind;

    public TiltaScanCallback(TiltaBluetoothController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        add(result.getDevice());
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        for (ScanResult result : results) {
            add(result.getDevice());
        }
    }

    @Override
    public void onScanFailed(int errorCode) {
        controller.reportError("Bluetooth scan failed with code " + errorCode, null, true);
    }

    private void add(BluetoothDevice device) {
        ArrayList devices = controller.devices;
        // A device already seen, compared by address, returns here, so repeated results for it
        // never notify the listener again.
        for (Object known : devices) {
            if (((BluetoothDevice) known).getAddress().equals(device.getAddress())) {
                return;
            }
        }
        devices.add(device);
        ArrayList entries = new ArrayList();
        for (Object known : devices) {
            BluetoothDevice found = (BluetoothDevice) known;
            String name;
            // Reading the name can throw SecurityException when Bluetooth permissions are missing.
            // The address then becomes the label, as it does when the name is null.
            try {
                name = found.getName();
            } catch (SecurityException e) {
                name = null;
            }
            entries.add(new DeviceEntry(TiltaNucleusController.TiltaDeviceType.BLUETOOTH, found.getAddress(),
                    name != null ? name : found.getAddress(), false));
        }
        controller.listener.onDevicesFound(entries);
    }
}
