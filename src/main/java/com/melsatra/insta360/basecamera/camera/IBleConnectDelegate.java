package com.melsatra.insta360.basecamera.camera;

import unnamed.BluetoothDeviceInfo;

/**
 * Bluetooth LE side of a camera connection: scanning, registering a scan listener, connecting a
 * found device, waking a camera by type, SSID and code, and cancelling authorization.
 */
public interface IBleConnectDelegate {
    /**
     * Start scan
     * @param timeout ms
     */
    void startScan(long timeout);

    /**
     * Stop scan
     */
    void stopScan();

    /**
     * Set ble scan listener
     */
    void setScanListener(BaseCamera.IScanBleListener listener);

    /**
     * Scan is idle
     */
    boolean isScanIdle();

    /**
     * Connect ble device
     */
    void connectBle(BluetoothDeviceInfo device);

    void disconnect();

    /**
     * Start wake up ble
     * @param cameraType CameraType
     * @param ssid ssid
     * @param code wake up code
     */
    void startWakeUpBle(CameraType cameraType, String ssid, byte code);

    /**
     * Stop wake up ble
     */
    void stopWakeUpBle();

    /**
     * 取消访问授权
     */
    void cancelAuthorization(BaseCamera cameraController, ICameraController.AuthorizationCancelCallback callback);
}
