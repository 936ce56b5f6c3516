/*
 * Passes service-discovery callbacks on to the controller. Start and stop notifications only
 * reject a null service type. A found service goes to the controller's resolver, and a resolved
 * one goes to Controller.onServiceResolved. A lost service is removed from the controller's
 * services list before Controller.onServiceLost is told. The controller field must be set before
 * any found, lost or resolved callback arrives, because those paths dereference it.
 */
package unnamed;

import com.obrodex.android.remote.control.Controller;
import com.obrodex.android.remote.signaling.BmdServiceInfo;
import com.obrodex.android.remote.signaling.RemoteControlSignaling;
import com.obrodex.android.remote.signaling.client.SignalingClient;
import com.obrodex.android.remote.signaling.resolver.JmdnsBonjourResolver;

import java.util.Iterator;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class BonjourDiscoveryListener implements RemoteControlSignaling.JmdnsServiceDiscoveryListener {
    public Controller controller;

    @Override
    public final void onDiscoveryStarted(String str) {
        // The four start and stop callbacks do nothing beyond this null check.
        Objects.requireNonNull(str);
    }

    @Override
    public final void onDiscoveryStartedFailed(String str) {
        Objects.requireNonNull(str);
    }

    @Override
    public final void onDiscoveryStopped(String str) {
        Objects.requireNonNull(str);
    }

    @Override
    public final void onDiscoveryStoppedFailed(String str) {
        Objects.requireNonNull(str);
    }

    @Override
    public final void onServiceFound(ResourceEntry resourceEntry, String str, String str2) {
        Objects.requireNonNull(resourceEntry);
        Objects.requireNonNull(str);
        Objects.requireNonNull(str2);
        ResourceEntry jmdnsServiceInfo = resourceEntry;
        // The cast throws ClassCastException if the controller's resolver is of any other type.
        JmdnsBonjourResolver bonjourResolver = (JmdnsBonjourResolver) this.controller.bonjourResolver;
        ResourceEntry serviceInfo = jmdnsServiceInfo;
        bonjourResolver.resolve(serviceInfo, str, str2);
    }

    @Override
    public final void onServiceLost(ResourceEntry resourceEntry) {
        Object next;
        Objects.requireNonNull(resourceEntry);
        Controller controller = this.controller;
        // Linear search for the first service whose identifier equals the lost entry's, compared
        // with Intrinsics.areEqual so two null identifiers also match; next ends as null when
        // nothing matches.
        Iterator iterator = controller.services.iterator();
        while (true) {
            if (iterator.hasNext()) {
                next = iterator.next();
                if (Intrinsics.areEqual(((SignalingClient.Service) next).getIdentifier(), resourceEntry.getIdentifier())) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        SignalingClient.Service service = (SignalingClient.Service) next;
        // The address stays null when the lost entry was not in the list, and onServiceLost is
        // still called in that case.
        String str = null;
        if (service != null) {
            str = service.getIp();
            controller.services.remove(service);
        }
        String identifier = resourceEntry.getIdentifier();
        // A null identifier throws here, after any matching service has already been removed from
        // the list.
        Objects.requireNonNull(identifier);
        Controller.onServiceLost(controller, identifier, str);
    }

    @Override
    public final void onServiceResolved(BmdServiceInfo bmdServiceInfo) {
        Objects.requireNonNull(bmdServiceInfo);
        BmdServiceInfo serviceInfo = bmdServiceInfo;
        Controller controller = this.controller;
        Controller.onServiceResolved(controller, serviceInfo);
    }
}
