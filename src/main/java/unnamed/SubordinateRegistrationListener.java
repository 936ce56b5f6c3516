/*
 * Receives JmDNS registration callbacks for the subordinate side and routes them to the
 * SubordinateRemoteControl in control; each callback writes one tagged log line with the
 * ServiceInfo, and the two failure callbacks add the message text.
 */
package unnamed;

import com.obrodex.android.remote.control.SubordinateRemoteControl;
import com.obrodex.android.remote.signaling.RemoteControlSignaling;

import javax.jmdns.ServiceInfo;

/**
 * The JmDNS twin of SubordinateRegistrationListener2: relays registration events to control. Only
 * a successful registration opens a server connection; the other events are just logged.
 */
public final class SubordinateRegistrationListener implements RemoteControlSignaling.JmdnsServiceRegistrationListener {

    /**
     * Must be assigned before the first callback; every callback dereferences it without a null
     * check.
     */
    public SubordinateRemoteControl control;

    public void onServiceRegistered(ServiceInfo serviceInfo) {
        SubordinateRemoteControl subordinateRemoteControl = this.control;
        subordinateRemoteControl.logger.logInfo("remoteControl | Subordinate onServiceRegistered " + serviceInfo);
        // Connecting comes after logging, so the registration is on record even if
        // createServerConnection throws.
        subordinateRemoteControl.createServerConnection();
    }

    public void onServiceUnregistered(ServiceInfo serviceInfo) {
        this.control.logger.logInfo("remoteControl | Subordinate onServiceUnregistered " + serviceInfo);
    }

    public void onRegistrationFailed(ServiceInfo serviceInfo, String message) {
        this.control.logger.logInfo("remoteControl | Subordinate onRegistrationFailed " + serviceInfo + " message " + message);
    }

    public void onUnregistrationFailed(ServiceInfo serviceInfo, String message) {
        this.control.logger.logInfo("remoteControl | Subordinate onUnregistrationFailed " + serviceInfo + " message " + message);
    }
}
