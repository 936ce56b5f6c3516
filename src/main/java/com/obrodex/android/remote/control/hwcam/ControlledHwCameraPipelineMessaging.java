/*
 * Handles an SRT pipeline client disconnect for a controlled hardware camera: it logs the event,
 * then launches a coroutine that restarts the camera preview.
 */
package com.obrodex.android.remote.control.hwcam;

import com.obrodex.android.remote.model.GsSrtPipelineMessaging;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ControlledHwCameraPipelineMessaging implements GsSrtPipelineMessaging {
    public ControlledHwCamera controller;

    @Override
    public void onClientDisconnected() {
        ControlledHwCamera controller = this.controller;
        controller.logger.logInfo("remoteControl | ControlledHwCamera SRT pipeline onClientDisconnected");
        // The restart runs on the controller's own scope and dispatcher, so this callback returns
        // without waiting for it.
        BuildersKt.launch(controller.scope, controller.dispatcher, CoroutineStart.DEFAULT, (s, c) -> RestartPreviewAfterClientDisconnectKt.restartPreviewAfterClientDisconnect(controller, c));
    }
}
