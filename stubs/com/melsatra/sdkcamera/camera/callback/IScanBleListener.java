// Stand-in for the Insta360 SDK's BLE scan callback (no registry serves the SDK).
package com.melsatra.sdkcamera.camera.callback;

import java.util.List;

/**
 * onScanFinish receives the devices already reported through onScanning. D is the scanned device
 * record (the app's BluetoothDeviceInfo).
 */
public interface IScanBleListener<D> {
    void onScanStartSuccess();

    void onScanStartFail();

    void onScanning(D bleDevice);

    void onScanFinish(List<D> scannedDevices);
}
