/*
 * Subclasses receive incoming bytes, a BleException on failure, or a success signal.
 */
package unnamed;

import com.clj.fastble.exception.BleException;

public abstract class BleDataCallback extends BleCallbackBase {
    public abstract void onDataReceived(byte data[]);

    public abstract void onFailure(BleException exception);

    public abstract void onSuccess();
}
