/*
 * Bridges network service discovery callbacks to the controller in the controller field, which
 * must be set before any callback arrives. A found service goes to the controller's Bonjour
 * resolver together with a new resolver listener that carries the controller and that service. A
 * lost service is removed from the controller's service list by matching its identifier to the
 * service name, and then reported to the controller. Start, stop and failure callbacks only reject
 * a null service type.
 */
package unnamed;

import android.net.nsd.NsdServiceInfo;

import com.obrodex.android.remote.control.Controller;
import com.obrodex.android.remote.signaling.RemoteControlSignaling;
import com.obrodex.android.remote.signaling.client.SignalingClient;
import com.obrodex.android.remote.signaling.resolver.NsdBonjourResolver;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class NsdDiscoveryListener implements RemoteControlSignaling.NsdServiceDiscoveryListener {
    public Controller controller;

    @Override
    public final void onDiscoveryStarted(String serviceType) {
        // getClass acts as a null check: a null argument throws NullPointerException.
        serviceType.getClass();
    }

    @Override
    public final void onDiscoveryStartedFailed(String serviceType, int errorCode) {
        serviceType.getClass();
    }

    @Override
    public final void onDiscoveryStopped(String serviceType) {
        serviceType.getClass();
    }

    @Override
    public final void onDiscoveryStoppedFailed(String serviceType, int errorCode) {
        serviceType.getClass();
    }

    @Override
    public final void onServiceFound(NsdServiceInfo serviceInfo) {
        serviceInfo.getClass();
        Controller controller = this.controller;
        NsdBonjourResolver bonjourResolver = (NsdBonjourResolver) controller.bonjourResolver;
        NsdResolverListener resolverListener = new NsdResolverListener();
        resolverListener.controller = controller;
        resolverListener.serviceInfo = serviceInfo;
        // Orders the stores to the listener's fields before the store that hands it to the
        // resolver, so a reader on another thread sees both fields set.
        VarHandle.storeStoreFence();
        bonjourResolver.resolve(serviceInfo, resolverListener);
    }

    @Override
    public final void onServiceLost(NsdServiceInfo serviceInfo) {
        serviceInfo.getClass();
        Controller controller = this.controller;

        Iterator iterator = controller.services.iterator();

        // Find the known service whose identifier matches the lost service's name
        SignalingClient.Service service = null;
        while (iterator.hasNext()) {
            SignalingClient.Service serviceItem = (SignalingClient.Service) iterator.next();
            if (Intrinsics.areEqual(serviceItem.getIdentifier(), serviceInfo.getServiceName())) {
                service = serviceItem;
                break;
            }
        }

        // Stays null when no known service matches, and the controller is still notified, with a
        // null IP.
        String serviceIP = null;
        if (service != null) {
            serviceIP = service.getIp();
            // Only the first match is removed; a later entry with the same identifier stays in the
            // list.
            controller.services.remove(service);
        }

        String serviceNameString = serviceInfo.getServiceName();
        serviceNameString.getClass();
        Controller.onServiceLost(controller, serviceNameString, serviceIP);
    }
}
