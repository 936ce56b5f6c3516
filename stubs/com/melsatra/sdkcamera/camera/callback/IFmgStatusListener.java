// Stand-in for the Insta360 SDK's gimbal status callback (no registry serves the SDK): the
// events the SDK reports to the app's gimbal listener.
package com.melsatra.sdkcamera.camera.callback;

import com.melsatra.fmg.response.model.FmgModel;

public interface IFmgStatusListener {
    void onFmgConnectSuccess();

    void onFmgDisconnect();

    void onFmgConnectError(int code);

    void onFmgBatteryUpdate(int level);

    void onFmgHighTemperatureChanged(boolean high);

    void onFmgLowTemperatureChanged(boolean low);

    void onFmgModeChanged(FmgModel.PtzMode mode);

    void onFmgHvModeChanged(FmgModel.PtzHvMode mode);

    void onFmgImbalanceChanged(boolean imbalanced);

    void onFmgStallChanged(boolean stalled);

    void onFmgSleepChanged(boolean asleep);

    void onFmgPayloadChanged(boolean overloaded);

    void onFmgLimitPitchChanged(boolean limited);

    void onFmgLimitYawChanged(boolean limited);
}
