/*
 * Handles the gimbal SDK's status callbacks for one Insta360FlowController. Only the three link
 * events act: a successful connect registers the controller's button listener with the SDK's
 * FlowCameraManager singleton, copies connectedDevice into config and sets CONNECTED. A disconnect
 * or connect error clears connectedDevice and sets DISCONNECTED. The other eleven events are only
 * written to the debug log. Both fields must be set before the SDK delivers any event, because
 * every callback uses at least one of them.
 */
package unnamed;

import com.melsatra.fmg.response.model.FmgModel;
import com.melsatra.sdkcamera.camera.callback.IFmgStatusListener;
import com.obrodex.android.hardware.gimbals.GimbalController;

/**
 * Receives the gimbal's status events from the SDK for an {@link Insta360FlowController}: the
 * link events move the controller's connection state, the other events are logged.
 */
public final class FmgStatusListener implements IFmgStatusListener {
    public Logger2 logger;
    public Insta360FlowController controller;

    @Override
    public void onFmgConnectSuccess() {
        logger.logDebug("Insta360FlowController -> onFmgConnectSuccess");
        // The button listener is registered only while a gimbal is linked; disconnect removes it.
        com.melsatra.sdkcamera.camera.FlowCameraManager.getInstance().addFmgButtonClickListener(controller.buttonListener);
        // Whatever connectedDevice holds when the link comes up becomes the controller's config; a
        // null there leaves config null.
        controller.config = controller.connectedDevice;
        // The state is set last, so code reacting to CONNECTED finds the listener registered and
        // config already set.
        controller.setConnectionState(GimbalController.ConnectionState.CONNECTED);
    }

    @Override
    public void onFmgDisconnect() {
        logger.logDebug("Insta360FlowController -> onFmgDisconnect");
        // The device is cleared before the state change, so code reacting to DISCONNECTED no
        // longer sees it.
        controller.connectedDevice = null;
        controller.setConnectionState(GimbalController.ConnectionState.DISCONNECTED);
    }

    @Override
    public void onFmgConnectError(int code) {
        // Goes through GimbalManagerBase.logError rather than the debug log, with the SDK's code
        // appended: code 3 logs "onFmgConnectError 3".
        GimbalManagerBase.logError(controller, "onFmgConnectError " + code);
        // A failed attempt gets the same reset as a disconnect, leaving the controller unlinked.
        controller.connectedDevice = null;
        controller.setConnectionState(GimbalController.ConnectionState.DISCONNECTED);
    }

    @Override
    public void onFmgBatteryUpdate(int level) {
        // The level is only logged; nothing here stores it.
        logger.logDebug("Insta360FlowController -> onFmgBatteryUpdate: " + level);
    }

    @Override
    public void onFmgHighTemperatureChanged(boolean high) {
        logger.logDebug("Insta360FlowController -> onFmgHighTemperatureChanged: " + high);
    }

    @Override
    public void onFmgLowTemperatureChanged(boolean low) {
        logger.logDebug("Insta360FlowController -> onFmgLowTemperatureChanged: " + low);
    }

    @Override
    public void onFmgModeChanged(FmgModel.PtzMode mode) {
        logger.logDebug("Insta360FlowController -> onFmgModeChanged: " + mode);
    }

    @Override
    public void onFmgHvModeChanged(FmgModel.PtzHvMode mode) {
        logger.logDebug("Insta360FlowController -> onFmgHvModeChanged: " + mode);
    }

    @Override
    public void onFmgImbalanceChanged(boolean imbalanced) {
        logger.logDebug("Insta360FlowController -> onFmgImbalanceChanged: " + imbalanced);
    }

    @Override
    public void onFmgStallChanged(boolean stalled) {
        logger.logDebug("Insta360FlowController -> onFmgStallChanged: " + stalled);
    }

    @Override
    public void onFmgSleepChanged(boolean asleep) {
        logger.logDebug("Insta360FlowController -> onFmgSleepChanged: " + asleep);
    }

    @Override
    public void onFmgPayloadChanged(boolean overloaded) {
        logger.logDebug("Insta360FlowController -> onFmgPayloadChanged: " + overloaded);
    }

    @Override
    public void onFmgLimitPitchChanged(boolean limited) {
        logger.logDebug("Insta360FlowController -> onFmgLimitPitchChanged: " + limited);
    }

    @Override
    public void onFmgLimitYawChanged(boolean limited) {
        logger.logDebug("Insta360FlowController -> onFmgLimitYawChanged: " + limited);
    }
}
