/*
 * Adapts a two-argument callback, a camera UUID and a Boolean flag, into a
 * launchToggleCameraOrAskPassword call using the stored scope, view model and onConnect. All three
 * fields must be set before invoke is called.
 */
package com.obrodex.android.camera.ui.remote.connection;

import java.util.UUID;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import unnamed.UnaryFunction;
import kotlin.Unit;

// Connect callback used by ControllerCameras; launches the connect coroutine
public final class ControllerCamerasConnectCallback implements Function2 {
    public CoroutineScope scope;
    public RemoteConnectionViewModel viewModel;
    public UnaryFunction onConnect;

    @Override
    public final Object invoke(Object id, Object isOn) {
        UUID cameraId = (UUID)id;
        // A null id fails here with a NullPointerException, before any coroutine is launched.
        cameraId.getClass();
        ToggleCameraOrAskPasswordKt.launchToggleCameraOrAskPassword(scope, viewModel, cameraId, ((Boolean)isOn).booleanValue(), onConnect);
        return Unit.INSTANCE;
    }
}
