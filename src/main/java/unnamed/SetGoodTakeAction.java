/*
 * Handles the reply to a good-take request. On a MessageResult it stores the good-take flag in the
 * slate settings flow and, when asked, sends it to the camera as a slate property with
 * isGoodTakeLastClip set. Every message, successful or not, is then passed to the optional
 * callback.
 */
package unnamed;

import bmd.cam_app_control.v5.CameraControl;

import com.obrodex.android.camera.model.SlateModel;

import java.util.Objects;
import kotlin.Unit;

public final class SetGoodTakeAction implements UnaryFunction {
    public final SlateModel model;
    public final boolean goodTake;
    public final boolean sendToCamera;
    public final UnaryFunction callback;

    public SetGoodTakeAction(SlateModel model, boolean goodTake, boolean sendToCamera, UnaryFunction callback) {
        this.model = model;
        this.goodTake = goodTake;
        this.sendToCamera = sendToCamera;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object any) {
        Message2 msg = (Message2) any;
        // A null message throws before any state changes.
        Objects.requireNonNull(msg);
        if (msg instanceof MessageResult) {
            SlateModel model = this.model;
            RecordingSettings recordingSettings = model.settings;
            CommonUtils.emitBoolean(
                    this.goodTake,
                    recordingSettings.goodTakeFlow,
                    null
            );

            // The camera is told only when sendToCamera is set; otherwise only the local flow
            // changes.
            if (this.sendToCamera) {
                CameraControl.SlateProperty prop = CameraControl.SlateProperty.newBuilder()
                        .setIsGoodTakeLastClip(this.goodTake)
                        .build();
                Objects.requireNonNull(prop);
                model.fireSlateChangedEvent(prop);
            }
        }

        // The callback runs for failures as well as results.
        UnaryFunction callback = this.callback;
        if (callback != null) {
            callback.invoke(msg);
        }

        return Unit.INSTANCE;
    }
}
