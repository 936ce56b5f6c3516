package com.obrodex.android.camera.ui.remote.connection;

import java.util.UUID;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import unnamed.UnaryFunction;
import kotlin.Unit;

// Connect callback used by ControllerCameras; launches the connect coroutine
public final class ControllerCamerasConnectCallback implements Function2 {
    public CoroutineScope scope;
    public RemoteConnectionViewModel viewModel;
    public UnaryFunction onConnect;

    @Override
    public final Object invoke(Object promise, Object arg1) {
        CoroutineScope coroutineScope = scope;
        RemoteConnectionViewModel viewModel = this.viewModel;
        UnaryFunction optionsContainer = onConnect;
        UUID uuid = (UUID)promise;
        Boolean bool = (Boolean)arg1;
        uuid.getClass();
        // The connect coroutine runs in scope. This call returns Unit at once, without waiting for
        // it.
        ToggleCameraOrAskPasswordKt.launchToggleCameraOrAskPassword(coroutineScope, viewModel, uuid, bool.booleanValue(), optionsContainer);
        return Unit.INSTANCE;
    }
}
