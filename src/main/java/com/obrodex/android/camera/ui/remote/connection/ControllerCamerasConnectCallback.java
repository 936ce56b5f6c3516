package com.obrodex.android.camera.ui.remote.connection;

import java.util.UUID;

import unnamed.CoroutineScope2;
import unnamed.Function2;
import unnamed.MediaCodecUtils;
import unnamed.UnaryFunction;
import unnamed.Unit;

// Connect callback used by ControllerCameras; launches the connect coroutine
public final class ControllerCamerasConnectCallback implements Function2 {
    public CoroutineScope2 scope;
    public RemoteConnectionViewModel viewModel;
    public UnaryFunction onConnect;

    @Override
    public final Object invoke(Object promise, Object arg1) {
        CoroutineScope2 coroutineScope = scope;
        RemoteConnectionViewModel viewModel = this.viewModel;
        UnaryFunction optionsContainer = onConnect;
        UUID uuid = (UUID)promise;
        Boolean bool = (Boolean)arg1;
        uuid.getClass();
        // The connect coroutine runs in scope. This call returns Unit at once, without waiting for
        // it.
        MediaCodecUtils.launch(coroutineScope, null, null, new RemoteConnectionDialogsKt$ControllerCameras$7$1$1(viewModel, uuid, bool.booleanValue(), optionsContainer, null), 3);
        return Unit.INSTANCE;
    }
}
