/*
 * Keeps the hardware-camera controller's list of discovered subordinates and its UUID-keyed
 * subordinate map in step with mDNS discovery events. A lost service is matched to a subordinate
 * by qualified name, removed from the list and reported by UUID. A resolved service is accepted
 * only from a site-local host. It is also skipped when the mapped subordinate with the same UUID
 * already has a connection on the same endpoint. An accepted service replaces older list entries
 * with that UUID, overwrites the map entry and reports the discovery.
 */
package com.obrodex.android.remote.control.hwcam;

import com.obrodex.android.remote.control.hwcam.entity.HwSubordinate;
import com.obrodex.android.remote.control.hwcam.entity.HwSubordinateInfo;
import com.obrodex.android.remote.signaling.RemoteControlSignaling;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.UUID;

import unnamed.Logger2;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import javax.jmdns.ServiceInfo;

public final class HwSubordinateDiscoveryListener implements RemoteControlSignaling.JmdnsHwServiceDiscoveryListener {
    public HwCamController controller;

    @Override
    public void onServiceLost(ServiceInfo serviceInfo) {
        serviceInfo.getClass();

        HwCamController controller = this.controller;

        ArrayList arrayList = controller.getDiscovered();
        Iterator iterator = arrayList.iterator();
        Object next;
        // Linear search that stops at the first subordinate whose qualified name equals the lost
        // service's. When no subordinate matches, next ends as null.
        while(true) {
            if(iterator.hasNext()) {
                next = iterator.next();
                HwSubordinate subordinate = (HwSubordinate)next;
                boolean matches = Intrinsics.areEqual(subordinate.getQualifiedName(), serviceInfo.getQualifiedName());
                if(matches) {
                    break;
                }

            } else {
                next = null;
                break;
            }
        }

        // Only the first match is removed, and the subordinates map is left as it is here. A
        // service that matches nothing triggers no callback.
        HwSubordinate lostSubordinate = (HwSubordinate)next;
        if(lostSubordinate != null) {
            arrayList.remove(lostSubordinate);

            HwSubordinateInfo info = lostSubordinate.getInfo();
            UUID uuid = info.getUuid();

            controller.onSubordinateLost(uuid);
        }
    }

    @Override
    public void onServiceResolved(HwSubordinate subordinate) {
        subordinate.getClass();

        HwCamController controller = this.controller;

        ArrayList arrayList = controller.getDiscovered();
        LinkedHashMap map = controller.getSubordinates();
        Logger2 logger = controller.getLogger();

        logger.logDebug("remoteControl | HwCameraController " + subordinate);

        HwSubordinateInfo info = subordinate.getInfo();
        // Subordinates on hosts that are not site-local never enter the list or the map. Those
        // hosts, like already-connected duplicates, fall through to the debug log at the end.
        boolean siteLocal = subordinate.getHost().isSiteLocalAddress();

        if(siteLocal) {
            HwSubordinate connSub = (HwSubordinate)map.get(info.getUuid());
            boolean subIsConnected = false;

            // The endpoint comparison runs only when the mapped subordinate has a live connection.
            // A mapped entry with no connection is always re-registered.
            if((connSub != null ? connSub.getConnection() : null) != null) {
                HwSubordinate connSub2 = (HwSubordinate)map.get(info.getUuid());
                subIsConnected = Intrinsics.areEqual(connSub2 != null ? connSub2.getEndpoint() : null, subordinate.getEndpoint());
            }

            // Skip re-registering a subordinate that is already connected on the same endpoint
            if(!subIsConnected) {
                VarHandle.storeStoreFence();
                VarHandle.storeStoreFence();
                // Removing every entry with the same UUID before adding keeps at most one list
                // entry per UUID, even if the subordinate comes back under a new name.
                arrayList.removeIf(s -> Intrinsics.areEqual(((HwSubordinate) s).getInfo().getUuid(), info.getUuid()));

                arrayList.add(subordinate);

                map.put(info.getUuid(), subordinate);

                controller.onSubordinateDiscovered(info, subordinate);
                return;
            }
        }

        // Reached for a host that is not site-local, or for a subordinate already connected on the
        // same endpoint.
        logger.logDebug("remoteControl | HwCameraController onServiceResolved return isSiteLocalAddress " + subordinate.getHost().isSiteLocalAddress() +
                ", subordinate " + info.getUuid());
    }
}
