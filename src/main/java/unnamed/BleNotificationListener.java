/*
 * Callback for BLE traffic: a changed characteristic with its UUID and payload, or a received text
 * message.
 */
package unnamed;

import java.util.UUID;

public interface BleNotificationListener {
    void onCharacteristicChanged(UUID bleUUID, String connectPayload);

    void onTextReceived(String text);
}
