/*
 * Listener for a Bluetooth LE scan: start with a mode, raw results with RSSI, per-device and list
 * updates, then finish or rejection.
 */
package unnamed;

import android.bluetooth.le.ScanResult;

import java.util.List;

public interface ScanCallback2 {
    void onRawScanResult(int rssi, ScanResult result);

    void onScanFinished(List devices);

    void onScanReject();

    void onScanStarted(int mode);

    void onScanUpdate(List devices);

    void onScanning(BluetoothDeviceInfo device);
}
