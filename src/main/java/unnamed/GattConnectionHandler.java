package unnamed;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.exception.BleException;
import com.clj.fastble.exception.ConnectException;

/**
 * Reports a notify failure on a GATT connection to the listener as a connection error.
 */
public final class GattConnectionHandler extends NotifyCallbackBase {
	public BluetoothDeviceInfo connectCallback;
	public BluetoothGatt gatt;
	public int connectionStatus;
	public ConnectionManager listener;

	/**
	 * Only the log receives the original BleException; the listener always gets a ConnectException
	 * with code 105 for this gatt.
	 */
	public final void notifyError(BleException error) {
		ComposeHelpers2.logDebug("notify error " + error);
		listener.onConnectError(this.connectCallback, new ConnectException(this.gatt, 105));
	}

}
