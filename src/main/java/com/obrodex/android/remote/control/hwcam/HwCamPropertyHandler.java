/*
 * Receives each property value as a path and property pair, and stores it in the shared camera
 * state. When the last of the pending paths arrives for the first time, it treats the initial
 * values as complete. It then cancels the controller's pending work, reports the subordinate as
 * connected and starts the follow-up coroutine.
 */
package com.obrodex.android.remote.control.hwcam;

import com.obrodex.android.remote.RemoteControlManager;
import com.obrodex.android.remote.control.hwcam.entity.HwCamProperty;

import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import unnamed.Logger2;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;

public final class HwCamPropertyHandler implements Function2 {
    public HwCamState controller;

    @Override
    public Object invoke(Object p1, Object p2) {
        HwCamState controller = this.controller;
        String path = (String)p1;
        HwCamProperty property = (HwCamProperty)p2;

        controller.setProperty(path, property);
        // The last pending path marks the end of the initial batch, and CollectionsKt.last throws
        // if pendingPaths is empty.
        if (path.equals(CollectionsKt.last(controller.pendingPaths))) {
            // Only the first arrival of the last path runs the setup. Later updates to that path
            // only store the value, because isReady is already true.
            if (!controller.isReady) {
                ControlledHwCamera controller1 = controller.eventDispatcher.controller;
                Logger2 logger = controller1.logger;
                UUID clientUuid = controller1.clientUuid;

                logger.logWarning("remoteControl | ControlledHwCamera - HWCam: Received initial property values for " + clientUuid);

                kotlinx.coroutines.d pendingWork = controller1.pendingWork;
                if (pendingWork != null) {
                    pendingWork.cancel(null);
                }
                HwCameraController errorReporter = controller1.errorReporter;
                // Fails with a NullPointerException before any notification if the client UUID is
                // null.
                clientUuid.getClass();

                RemoteControlManager rcManager = errorReporter.rcManager;
                if (rcManager != null) {
                    rcManager.handleSubordinateConnected(clientUuid);
                }
                // The mask 3 leaves the context and start arguments at their defaults, so the
                // coroutine runs on the controller scope's own context.
                BuildersKt.launch$default(controller1.scope, null, null,
                        new ControlledHwCamera$setupHwStateRequestingAccess$2$didReceiveInitialValues$1(controller1, null), 3, null);
            }
            controller.isReady = true;
        }
        return Unit.INSTANCE;
    }
}
