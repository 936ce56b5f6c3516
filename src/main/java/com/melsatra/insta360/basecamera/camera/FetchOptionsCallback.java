/*
 * Handles the sensor-mode step of a fetch-options operation. Its progress is tracked in
 * one-element boolean arrays shared with other callbacks: modeDone, sensorDone, optionsDone,
 * extraDone and resultSent. On success in single-sensor mode, it starts a chain through
 * SingleSensorOptionsCallback that syncs options for each listed sensor mode in turn; otherwise it
 * marks modeDone at once. The listener gets 0 only when modeDone is set and the other three flags
 * are already true. A failure state is reported only if resultSent was still false.
 */
package com.melsatra.insta360.basecamera.camera;

import com.melsatra.onecamera.MultiPhotoOptions;

import java.util.List;

public class FetchOptionsCallback implements ICameraController.SensorModeCallback {
    public final BaseCameraController controller;
    public final boolean[] modeDone;
    public final boolean[] sensorDone;
    public final boolean[] optionsDone;
    public final boolean[] extraDone;
    public final boolean[] resultSent;
    public final ICameraController.IFetchOptionsListener listener;

    public FetchOptionsCallback(BaseCameraController controller, boolean[] modeDone, boolean[] sensorDone, boolean[] optionsDone, boolean[] extraDone, ICameraController.IFetchOptionsListener listener, boolean[] resultSent) {
        this.controller = controller;
        this.modeDone = modeDone;
        this.sensorDone = sensorDone;
        this.optionsDone = optionsDone;
        this.extraDone = extraDone;
        this.listener = listener;
        this.resultSent = resultSent;
    }

    @Override
    public void onSensorModeResult(int state, int newMode) {
        if (state == 0) {
            if (this.controller.isCameraSingleSensorMode()) {
                int curSensorMode = this.controller.getCameraSensorMode();
                // A one-element array lets the inner callback advance the same index across its
                // calls. The chain starts at modes[0].
                final int[] idx = {0};
                int[] modes = this.controller.sensorInfo.getModes();
                List options = this.controller.sensorInfo.getOptions();
                SingleSensorOptionsCallback innerCb = new SingleSensorOptionsCallback(
                        this, idx, modes, curSensorMode, options);

                // With no modes or no options, the inner callback is called directly with empty
                // options, which moves idx to 1. If modes is empty, 1 is not below 0, so modeDone
                // is set at once.
                if (modes.length > 0 && !options.isEmpty()) {
                    this.controller.syncSingleSensorOptions(modes[idx[0]], curSensorMode, options, innerCb);
                } else {
                    innerCb.onSensorOptionsResult(0, new MultiPhotoOptions());
                }
                return;
            }

            this.modeDone[0] = true;
            if (this.sensorDone[0] && this.optionsDone[0] && this.extraDone[0] && this.listener != null) {
                this.listener.onFetchOptionsResult(state);
            }
        } else if (!this.resultSent[0]) {
            this.resultSent[0] = true;
            if (this.listener != null) {
                this.listener.onFetchOptionsResult(state);
            }
        }
    }
}
