/*
 * Callbacks arrive from the Bluetooth stack and write the controller's gatt and characteristic
 * fields, which TiltaBluetoothController shares with this class. Every failure goes to reportError
 * with notify set, so the listener hears it. The order is connect, then discoverServices, then
 * onServicesDiscovered, which stores the characteristic.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import com.obrodex.android.hardware.tilta.TiltaBluetoothController;
import com.obrodex.android.hardware.tilta.TiltaNucleusController;

/**
 * The GATT side of the Nucleus link: services are discovered once connected, notifications of the
 * Nucleus characteristic are switched on through its configuration descriptor, and the controller
 * is CONNECTED from then on; a lost link leaves it DISCONNECTED.
 */
public final class TiltaBluetoothGattCallback extends BluetoothGattCallback {
    public final TiltaBluetoothController controller;

    public TiltaBluetoothGattCallback(TiltaBluetoothController controller) {
        this.controller = controller;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        try {
            // Any other newState, such as connecting or disconnecting, falls through and changes
            // nothing.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // The GATT is closed and both fields are cleared before the state change, so code
                // reacting to DISCONNECTED finds no link left on the controller.
                gatt.close();
                controller.gatt = null;
                controller.characteristic = null;
                controller.setConnectionState(TiltaNucleusController.ConnectionState.DISCONNECTED);
            }
        } catch (SecurityException e) {
            controller.reportError("Missing required Bluetooth permissions", e, true);
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        BluetoothGattService service = gatt.getService(TiltaBluetoothController.serviceUuid);
        BluetoothGattCharacteristic characteristic = service != null ? service.getCharacteristic(TiltaBluetoothController.characteristicUuid) : null;
        // A failed discovery and a missing service or characteristic are reported alike, and the
        // state is left as it was rather than set to CONNECTED.
        if (status != BluetoothGatt.GATT_SUCCESS || characteristic == null) {
            controller.reportError("Nucleus service not found", null, true);
            return;
        }
        try {
            gatt.setCharacteristicNotification(characteristic, true);
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(TiltaBluetoothController.descriptorUuid);
            // Without the descriptor no descriptor write is sent, yet the controller still becomes
            // CONNECTED below.
            if (descriptor != null) {
                gatt.writeDescriptor(descriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            }
        } catch (SecurityException e) {
            controller.reportError("Missing required Bluetooth permissions", e, true);
            return;
        }
        // A permission failure returns before this line, so the characteristic stays null and the
        // state is not set to CONNECTED.
        controller.characteristic = characteristic;
        controller.setConnectionState(TiltaNucleusController.ConnectionState.CONNECTED);
    }
}
