/*
 * Listens for text notifications and, when the active cloud project path arrives, processes the
 * project in a new coroutine on the given scope; every other path is ignored.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam;

import com.obrodex.android.remote.RemoteControlManager;

import java.util.UUID;

import unnamed.BleNotificationListener;
import unnamed.CameraSessionHolder;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CloudProjectModel extends CameraSessionHolder implements BleNotificationListener {
    public final RemoteControlManager remoteController;
    public final CoroutineScope scope;

    public CloudProjectModel(CoroutineScope scope, RemoteControlManager remoteController) {
        super();
        this.scope = scope;
        this.remoteController = remoteController;
        // Registration happens during construction, so notifications reach the model as soon as it
        // exists.
        remoteController.addSessionListener(this);
    }

    @Override 
    public void onTextReceived(String stringValue) {
        if (stringValue.equals("/cloud/projects/active")) {
            // Mask 3: launch with the default context and start mode.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> CloudProjectProcessorKt.processCloudProject(this, c));
        }
    }

    @Override 
    public void onCharacteristicChanged(UUID characteristicUUID, String value) {
    }
}
