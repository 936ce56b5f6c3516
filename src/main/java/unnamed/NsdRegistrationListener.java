/*
 * Receives NsdManager registration callbacks and reports each outcome through the logger of the
 * discovery manager it holds. Failures are logged as errors with the service name and error code,
 * and successes as messages with the service name.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.obrodex.android.discovery.NsdServiceDiscoveryManager;

public final class NsdRegistrationListener implements NsdManager.RegistrationListener
{
    /**
     * Must be set before any callback arrives, because every callback dereferences it.
     */
    public NsdServiceDiscoveryManager discovery;

    @Override
    public final void onRegistrationFailed(final NsdServiceInfo nsdServiceInfo, final int i) {
        // getClass() serves as a null check: a null service info throws NullPointerException here,
        // before it is used.
        nsdServiceInfo.getClass();
        this.discovery.logger.logError("NSD Registration failed for " + nsdServiceInfo.getServiceName() + ". Error code: " + i, false);
    }

    @Override
    public final void onServiceRegistered(final NsdServiceInfo nsdServiceInfo) {
        nsdServiceInfo.getClass();
        DataHashUtil.logWithValue("NSD Registered service: ", nsdServiceInfo.getServiceName(), this.discovery.logger);
    }

    @Override
    public final void onServiceUnregistered(final NsdServiceInfo nsdServiceInfo) {
        nsdServiceInfo.getClass();
        DataHashUtil.logWithValue("NSD Unregistered service: ", nsdServiceInfo.getServiceName(), this.discovery.logger);
    }

    @Override
    public final void onUnregistrationFailed(final NsdServiceInfo nsdServiceInfo, final int i) {
        nsdServiceInfo.getClass();
        // Same format as the registration failure, so the two cases differ only in the message
        // prefix.
        this.discovery.logger.logError("NSD Unregistration failed for " + nsdServiceInfo.getServiceName() + ". Error code: " + i, false);
    }
}
