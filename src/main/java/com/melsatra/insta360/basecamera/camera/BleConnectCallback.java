/*
 * Reacts to Bluetooth LE connection events for one camera and one device, and drives the camera's
 * status from them. Every handler except onStartConnect asks camera.checkDevice whether the event
 * still applies before it changes any camera state. While the camera is OPENING, failures schedule
 * a delayed retry through retryConnect. Once it is READY, a connect failure or a disconnect moves
 * it to ERROR and disconnects it. The retrying flag lets only the first retry request through
 * while it is true.
 */
package com.melsatra.insta360.basecamera.camera;

import android.bluetooth.BluetoothGatt;

import com.melsatra.insta360.basecamera.log.CameraLogger;
import com.clj.fastble.bluetooth.c;
import com.clj.fastble.exception.BleException;

import java.lang.invoke.VarHandle;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.BluetoothDeviceInfo;
import unnamed.ConnectCallback;
import unnamed.DispatchRunnable3;
import unnamed.TimeoutDefaults;

public class BleConnectCallback implements ConnectCallback {
    public final BaseCamera camera;
    /**
     * This is the device the callback was built for. onDisConnected, onStartFailed and the retry
     * use it rather than any device passed to the handler.
     */
    public final BluetoothDeviceInfo deviceInfo;

    public BleConnectCallback(BaseCamera camera, BluetoothDeviceInfo bluetoothDeviceInfo) {
        this.camera = camera;
        this.deviceInfo = bluetoothDeviceInfo;
        this.retrying = new AtomicBoolean(false);
    }

    /**
     * Asks the camera to connect again to the given device, with the second argument set to true.
     */
    private void reconnectDevice(BluetoothDeviceInfo device) {
        CameraLogger logger = BaseCamera.logger;
        this.camera.connect(device, true);
    }

    /**
     * Static entry point that lets code outside this class run the private reconnectDevice for a
     * given callback.
     */
    public static void reconnect(BleConnectCallback callback, BluetoothDeviceInfo device) {
        callback.reconnectDevice(device);
    }

    /**
     * Does nothing while retrying is true. Otherwise it cancels the camera's current connection
     * work and resets the shared default config. It then posts a task carrying this callback and
     * the device to the camera's handler, to run 1500 ms later.
     */
    public final void retryConnect() {
        if (!this.retrying.get()) {
            this.retrying.set(true);
            BaseCamera.logger.sd("Ble Connect Retry, name: " + this.deviceInfo.getName() + ", mac: " + this.deviceInfo.getAddress());
            this.camera.connectionManager.cancel();

            TimeoutDefaults.defaultConfig.reset();
            // retry the connection after a short delay
            DispatchRunnable3 reconnectTask = new DispatchRunnable3(7);
            reconnectTask.receiver = this;
            reconnectTask.argument = this.deviceInfo;
            // Orders the stores to receiver and argument before the task is handed to the handler
            // thread, so that thread reads the filled fields.
            VarHandle.storeStoreFence();
            camera.handler.postDelayed(reconnectTask, 1500L);
        }

    }

    /**
     * Becomes true once retryConnect has scheduled a retry, and blocks later retries while it
     * holds.
     */
    public AtomicBoolean retrying;

    @Override
    public void onBondReject(BluetoothDeviceInfo bluetoothDeviceInfo) {
        BaseCamera.logger.sd("onBondReject, name: " + bluetoothDeviceInfo.getName() + ", mac: " + bluetoothDeviceInfo.getAddress());
        if (!this.camera.checkDevice(bluetoothDeviceInfo, "Ble onBondReject")) {
            return;
        }

        // A bond rejection ends the attempt whatever the status: the camera goes to ERROR with
        // code -14066 and is then disconnected.
        this.camera.changeStatus(BaseCamera.CameraStatus.ERROR, -14066);
        this.camera.disconnect(false);
    }

    @Override
    public void onConnectFail(BluetoothDeviceInfo bluetoothDeviceInfo, BleException bleException) {
        BaseCamera.logger.sd("onConnectFail, exception: " + bleException);
        if (this.camera.checkDevice(bluetoothDeviceInfo, "Ble onConnectFail")) {
            // Only OPENING and READY are handled; in other statuses the failure is just logged.
            // While opening, the exception is kept in camera.exceptions before the retry.
            if (this.camera.cameraStatus == BaseCamera.CameraStatus.OPENING) {
                this.camera.exceptions.add(bleException);
                this.retryConnect();
            } else if (this.camera.cameraStatus == BaseCamera.CameraStatus.READY) {
                this.camera.changeStatus(BaseCamera.CameraStatus.ERROR, -14060);
                this.camera.disconnect(false);
            }

        }
    }

    @Override
    public void onConnectSuccess(BluetoothDeviceInfo bluetoothDeviceInfo, BluetoothGatt bluetoothGatt, int status) {
        boolean requestPriority = false;
        // The high-priority request runs before the device check, and its boolean result only
        // reaches the log. A missing connection leaves it false.
        c bleDevice = TimeoutDefaults.defaultConfig.bleManager.getConnection(bluetoothDeviceInfo);
        if (bleDevice != null) {
            requestPriority = ((BluetoothGatt) bleDevice.f().f).requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
        }

        BaseCamera.logger.sd("onConnectSuccess, status " + status + ", requestPriority = " + requestPriority);
        if (this.camera.checkDevice(bluetoothDeviceInfo, "Ble onConnectSuccess")) {
            BaseCamera.onConnected(this.camera, bluetoothDeviceInfo);
        }
    }

    @Override
    public void onDisConnected(boolean isActiveDisConnected, BluetoothDeviceInfo bluetoothDeviceInfo, BluetoothGatt bluetoothGatt, int status) {
        BaseCamera.logger.sd("onDisConnected, isActiveDisConnected = " + isActiveDisConnected + ", status = " + status);

        // Checks the stored deviceInfo rather than the argument. isActiveDisConnected only reaches
        // the log.
        if (this.camera.checkDevice(this.deviceInfo, "Ble onDisConnected")) {
            if (this.camera.cameraStatus == BaseCamera.CameraStatus.OPENING) {
                this.retryConnect();
            } else if (this.camera.cameraStatus == BaseCamera.CameraStatus.READY || this.camera.isFrozen()) {
                this.camera.changeStatus(BaseCamera.CameraStatus.ERROR, -14060);
                this.camera.disconnect(false);
            }
        }

    }

    @Override
    public void onStartConnect() {
        BaseCamera.logger.sd("onStartConnect, name: " + this.deviceInfo.getName() + ", mac: " + this.deviceInfo.getAddress());
    }

    @Override
    public void onStartFailed() {
        BaseCamera.logger.sd("onStartFailed, name: " + this.deviceInfo.getName() + ", mac: " + this.deviceInfo.getAddress());

        if (this.camera.checkDevice(this.deviceInfo, "Ble onStartFailed")) {
            // Only an opening camera retries; a start failure in any other status is just logged.
            if (this.camera.cameraStatus == BaseCamera.CameraStatus.OPENING) {
                this.retryConnect();
            }
        }

    }

    @Override
    public void onWriteFailed(BluetoothDeviceInfo bluetoothDeviceInfo, BleException bleException) {
        BaseCamera.logger.sd("onWriteFailed");

        if (this.camera.checkDevice(bluetoothDeviceInfo, "Ble onWriteFailed")) {
            // Only exception code 107 on a non-IDLE camera resets the connection; any other write
            // failure is only logged.
            if (this.camera.cameraStatus != BaseCamera.CameraStatus.IDLE) {
                if (bleException.getCode() == 107) {
                    BaseCamera.resetConnection(this.camera, true);
                }

            }
        }
    }
}
