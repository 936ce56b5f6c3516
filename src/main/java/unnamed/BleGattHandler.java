/*
 * Failure callback for a BLE GATT operation whose behaviour depends on mode. Mode 0 only logs an
 * MTU-setting failure. Any other mode reports a connection failure, carrying gatt and code 106, to
 * the connect callback's manager.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.exception.ConnectException;

public final class BleGattHandler extends BleOperationCallback {
    public BleGattCallback listener;
    public BluetoothDeviceInfo callback;
    public BluetoothGatt gatt;
    public int state;
    public final int mode;

    public BleGattHandler(int mode) {
        super();
        this.mode = mode;
    }

    public final void onFailure() {
        switch (mode) {
            case 0:
                ComposeHelpers2.logError("onSetMTUFailure");
                return;
            default:
                // Any non-zero mode needs listener to be a BleGattConnectCallback, with gatt and
                // callback set before a failure arrives.
                ConnectException connectException = new ConnectException(gatt, 106);
                ((BleGattConnectCallback) listener).manager.handleConnectFailure(callback, connectException);
                return;
        }
    }
}
