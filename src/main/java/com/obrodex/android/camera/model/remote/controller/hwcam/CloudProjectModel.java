package com.obrodex.android.camera.model.remote.controller.hwcam;

import com.obrodex.android.remote.RemoteController;

import java.util.UUID;

import unnamed.BleNotificationListener;
import unnamed.CameraSessionHolder;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

/**
 * Only the active cloud project path is handled. Each notification launches its own coroutine in
 * the scope, and nothing here cancels earlier ones.
 */
public final class CloudProjectModel extends CameraSessionHolder implements BleNotificationListener {
    public final RemoteController remoteController;
    public final CoroutineScope scope;

    public CloudProjectModel(CoroutineScope scope, RemoteController remoteController) {
        super();
        this.scope = scope;
        this.remoteController = remoteController;
        // The listener is registered in the constructor, so notifications arrive as soon as the
        // model exists.
        remoteController.addNotificationListener(this);
    }

    @Override 
    public void onTextReceived(String stringValue) {
        if (stringValue.equals("/cloud/projects/active")) {
            // Mask 3: launch with the default context and start mode.
            BuildersKt.launch$default(this.scope, null, null, new RemoteHwControllerCloudModel$processCloudProject$1(this, null), 3, null);
        }
    }

    @Override 
    public void onCharacteristicChanged(UUID characteristicUUID, String value) {
    }
}
