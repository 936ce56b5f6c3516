/*
 * Runnable that forwards a connect-success event to a callback, using the device, GATT and status
 * fields, which must be set before run.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

import com.melsatra.insta360.basecamera.camera.BaseCamera;

public final class ConnectSuccessRunnable implements Runnable {
    public final int kind;
    public BluetoothDeviceInfo device;
    public CameraCommand2 owner;
    public BluetoothGatt gatt;

    public int status;

    public ConnectSuccessRunnable(int index) {
        this.kind = index;
    }

    @Override
    public final void run() {
        // Kind 0 calls the ConnectionManager callback with no null check; any other kind uses the
        // ListenerHolder callback and skips it when null.
        switch (kind) {
            case 0:
                ((ConnectionManager) owner).callback.onConnectSuccess(device, gatt, status);
                break;
            default:
                ConnectCallback callback = ((BaseCamera.BleConnectCallback) ((ListenerHolder) owner).callback);
                if (callback != null) {
                    callback.onConnectSuccess(device, gatt, status);
                }
                break;
        }
    }
}
