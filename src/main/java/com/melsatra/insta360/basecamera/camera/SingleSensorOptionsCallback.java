/*
 * Carries the single-sensor options sync forward one sensor mode at a time. Each successful result
 * advances the shared counter and, if modes remain, syncs the next one with this same object as
 * the callback. After the last mode, it marks the parent's modeDone and reports 0 if the other
 * three flags are set. A failure is reported through the parent's resultSent guard. The options
 * delivered with each result are not used.
 */
package com.melsatra.insta360.basecamera.camera;

import com.melsatra.onecamera.MultiPhotoOptions;

import java.util.List;

public class SingleSensorOptionsCallback implements ICameraController.SensorOptionsCallback {
    public final FetchOptionsCallback parent;
    /**
     * This is the same array as the parent's idx, and holds the index of the mode being synced.
     */
    public final int[] counter;
    public final int[] sensorModes;
    /**
     * The camera's sensor mode as read when the chain started, passed unchanged to every sync
     * call.
     */
    public final int sensorMode;
    public final List pendingOptions;

    public SingleSensorOptionsCallback(FetchOptionsCallback parent, int[] counter, int[] sensorModes, int sensorMode, List pendingOptions) {
        this.parent = parent;
        this.counter = counter;
        this.sensorModes = sensorModes;
        this.sensorMode = sensorMode;
        this.pendingOptions = pendingOptions;
    }

    @Override
    public void onSensorOptionsResult(int state, MultiPhotoOptions options) {
        if (state == 0) {
            int[] idx = this.counter;
            ++idx[0];
            // With three modes, the results for modes[0] and modes[1] raise the counter to 1 and 2
            // and sync the next mode. The third success raises it to 3, which is not below 3, so
            // the chain finishes.
            if (idx[0] < this.sensorModes.length) {
                int[] modes = this.sensorModes;
                int curMode = modes[idx[0]];
                BaseCameraController controller = this.parent.controller;
                List opts = this.pendingOptions;
                controller.syncSingleSensorOptions(curMode, this.sensorMode, opts, this);
            } else {
                this.parent.modeDone[0] = true;
                if (this.parent.sensorDone[0] && this.parent.optionsDone[0] && this.parent.extraDone[0] && this.parent.listener != null) {
                    this.parent.listener.onFetchOptionsResult(0);
                }
            }
        } else {
            FetchOptionsCallback parentCb = this.parent;
            if (!parentCb.resultSent[0]) {
                parentCb.resultSent[0] = true;
                if (this.parent.listener != null) {
                    this.parent.listener.onFetchOptionsResult(state);
                }
            }
        }
    }
}
