/*
 * App-facing BLE scan callbacks, which FlowCameraManager calls with supported devices only.
 */
package com.melsatra.sdkcamera.camera.callback;

import ble.BleDevice;

import java.util.List;

public interface IScanBleListener {
    void onScanStartSuccess();
    void onScanStartFail();
    void onScanning(BleDevice bleDevice);
    void onScanFinish(List<BleDevice> scannedDevices);
}
