/*
 * Registers notification handlers on two fixed GATT service and characteristic pairs through the
 * shared registrar in TimeoutDefaults.notifyHandler. The handler, callback, gatt and status fields
 * must be set before run, and both handlers share the connect listener's manager. The first pair
 * is optional and is skipped without error if missing. The second pair is required: if its service
 * or characteristic is absent, the manager gets a connect failure with code 103.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.clj.fastble.exception.ConnectException;

import java.lang.invoke.VarHandle;
import java.util.UUID;

public final class GattNotifyTask implements Runnable {
    public BleGattHandler handler;
    public BluetoothDeviceInfo callback;
    public BluetoothGatt gatt;
    public int status;

    @Override
    public final void run() {
        BluetoothGattCharacteristic characteristic;

        BleGattHandler handler = this.handler;
        BluetoothDeviceInfo callback = this.callback;
        BluetoothGatt gatt = this.gatt;
        int status = this.status;

        // The cast assumes the listener is a BleGattConnectCallback; any other type throws
        // ClassCastException before anything is registered.
        ListenerHolder manager = ((BleGattConnectCallback) handler.listener).manager;
        BluetoothGattService service = gatt.getService(UUID.fromString("00002481-0000-1000-8000-00805f9b34fb"));
        if (service != null && (characteristic = service.getCharacteristic(UUID.fromString("00001784-0000-1000-8000-00805f9b34fb"))) != null) {
            ComposeHelpers2.logDebug("Handle OTA ble notify");
            BleNotifyRegistrar config = TimeoutDefaults.notifyHandler;
            String serviceUuid = characteristic.getService().getUuid().toString();
            String characteristicUuid = characteristic.getUuid().toString();
            OtaNotifyHandler otaNotify = new OtaNotifyHandler();
            otaNotify.otaHost = manager;

            // Orders the writes to the new handler's fields before the handler is passed to the
            // registrar.
            VarHandle.storeStoreFence();
            config.registerNotify(callback, serviceUuid, characteristicUuid, otaNotify);
        }

        // Checked even when the first pair was registered, so the failure below can still follow a
        // successful first registration.
        BluetoothGattService ptzService = gatt.getService(UUID.fromString("00003366-0000-1000-8000-00805f9b34fb"));
        if (ptzService != null && (characteristic = ptzService.getCharacteristic(UUID.fromString("00002726-0000-1000-8000-00805f9b34fb"))) != null) {
            ComposeHelpers2.logDebug("Ptz ble notify");
            BleNotifyRegistrar config = TimeoutDefaults.notifyHandler;
            String serviceUuid = characteristic.getService().getUuid().toString();
            String characteristicUuid = characteristic.getUuid().toString();
            PtzNotifyHandler ptzNotify = new PtzNotifyHandler();
            ptzNotify.manager = manager;
            ptzNotify.device = callback;
            ptzNotify.gatt = gatt;
            ptzNotify.status = status;

            VarHandle.storeStoreFence();

            config.registerNotify(callback, serviceUuid, characteristicUuid, ptzNotify);
        } else {
            // Runs when either the service or its characteristic is missing.
            manager.onConnectFail(callback, new ConnectException(gatt, 103));
        }
    }
}
