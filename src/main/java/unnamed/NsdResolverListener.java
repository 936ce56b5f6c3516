/*
 * Bridges resolver callbacks for one discovered service to a Controller. Resolution and update
 * both forward the service info to Controller.onServiceResolved, while failures and unregistration
 * are ignored. When the service is lost, the matching entry is taken out of the controller's
 * services list and the loss is reported along with that entry's IP.
 */
package unnamed;

import android.net.nsd.NsdServiceInfo;

import com.obrodex.android.remote.control.Controller;
import com.obrodex.android.remote.signaling.BmdServiceInfo;
import com.obrodex.android.remote.signaling.RemoteControlSignaling;
import com.obrodex.android.remote.signaling.client.SignalingClient;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class NsdResolverListener implements RemoteControlSignaling.NsdServiceResolverListener {
    public NsdServiceInfo serviceInfo;
    public Controller controller;

    @Override
    public final void onServiceResolved(final BmdServiceInfo bmdServiceInfo) {
        Controller.onServiceResolved(controller, bmdServiceInfo);
    }

    @Override
    public final void onServiceResolvedFailed(final NsdServiceInfo unused, final int value) {
    }

    @Override
    public final void onServiceUpdated(final BmdServiceInfo bmdServiceInfo) {
        Controller.onServiceResolved(controller, bmdServiceInfo);
    }

    @Override
    public final void onServiceInfoCallbackUnregistered() {
    }

    @Override
    public final void onServiceLost() {
        // Linear search for the first service whose identifier equals this listener's NSD service
        // name; areEqual treats null as equal only to null. With no match, nothing is removed and
        // ip stays null.
        final Iterator iterator = controller.services.iterator();
        Object next;
        while (true) {
            if (iterator.hasNext()) {
                next = iterator.next();
                if (Intrinsics.areEqual(((SignalingClient.Service) next).getIdentifier(), serviceInfo.getServiceName())) {
                    break;
                }
            }
            else {
                next = null;
                break;
            }
        }
        final SignalingClient.Service service = (SignalingClient.Service)next;
        String ip;
        if (service != null) {
            ip = service.getIp();
            controller.services.remove(service);
        }
        else {
            ip = null;
        }
        final String serviceName = serviceInfo.getServiceName();
        // Throws NullPointerException if the service name is null, before onServiceLost is called.
        serviceName.getClass();
        Controller.onServiceLost(controller, serviceName, ip);
    }
}
