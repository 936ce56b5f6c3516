/*
 * Abstract GATT callback that adds four hooks for subclasses: connection failure with a
 * BleException, connection state changes, service discovery results, and a completion signal.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;

import com.clj.fastble.exception.BleException;

public abstract class BleGattCallback extends BluetoothGattCallback {

    public abstract void onConnectFailure(BluetoothDeviceInfo deviceInfo, BleException exception);

    public abstract void onConnectionChanged(boolean isConnected, BluetoothDeviceInfo deviceInfo, BluetoothGatt gatt, int status);

    public abstract void onFinish();

    public abstract void onServicesDiscovered(BluetoothDeviceInfo deviceInfo, BluetoothGatt gatt, int status);
}
