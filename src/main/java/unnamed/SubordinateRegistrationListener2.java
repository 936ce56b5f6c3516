/*
 * Handles NSD service registration events for the subordinate side of remote control. Each
 * callback logs the event with the service info, and only a successful registration goes on to
 * open the server connection. control must be set before any callback fires. Each callback's
 * getClass() throws NullPointerException on a null service info before anything is logged.
 */
package unnamed;

import android.net.nsd.NsdServiceInfo;

import com.obrodex.android.remote.control.SubordinateRemoteControl;
import com.obrodex.android.remote.signaling.RemoteControlSignaling;

public final class SubordinateRegistrationListener2 implements RemoteControlSignaling.NsdServiceRegistrationListener {

    public SubordinateRemoteControl control;

    public void onServiceRegistered(NsdServiceInfo nsdServiceInfo) {
        nsdServiceInfo.getClass();
        SubordinateRemoteControl subordinateRemoteControl = this.control;
        subordinateRemoteControl.logger.logInfo("remoteControl | Subordinate onServiceRegistered " + nsdServiceInfo);
        // Runs after the log line, so the registration is recorded even if opening the connection
        // throws.
        subordinateRemoteControl.createServerConnection();
    }

    public void onServiceUnregistered(NsdServiceInfo nsdServiceInfo) {
        nsdServiceInfo.getClass();
        this.control.logger.logInfo("remoteControl | Subordinate onServiceUnregistered " + nsdServiceInfo);
    }

    public void onRegistrationFailed(NsdServiceInfo nsdServiceInfo, int i) {
        nsdServiceInfo.getClass();
        // A failure is only logged with its error code; nothing retries and no connection is
        // opened.
        this.control.logger.logInfo("remoteControl | Subordinate onRegistrationFailed " + nsdServiceInfo + " errorCode " + i);
    }

    public void onUnregistrationFailed(NsdServiceInfo nsdServiceInfo, int i) {
        nsdServiceInfo.getClass();
        this.control.logger.logInfo("remoteControl | Subordinate onUnregistrationFailed " + nsdServiceInfo + " errorCode " + i);
    }
}
