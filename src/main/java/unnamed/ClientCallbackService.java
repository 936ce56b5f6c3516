/*
 * Binder interface with two calls, each taking a string id, a Bundle and a callback; either may
 * throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ClientCallbackService extends IInterface {
    void notifyWithCallback(String notificationId, Bundle params, NotifyCallback callback) throws RemoteException;

    void requestWithCallback(String requestId, Bundle data, RequestCallback callback) throws RemoteException;
}
