/*
 * Turns camera requests into action objects and submits them to the controller reached through
 * holder.controller. Most methods create an action with a numeric code, attach arguments and a
 * callback, submit it and unbox the Long that submit returns. Methods with no result submit the
 * same way and drop the return value. When the caller gives no callback, a fresh
 * CameraLanguageType is used. setRecordingType changes controller state that sendRawData and
 * restartPipeline read later, so it must come first if those calls should see the new type.
 */
package unnamed;

import com.melsatra.camera.InstaCameraConstants$RecordingType;
import com.melsatra.fmg.command.SetFmgRunControlCmd;
import com.melsatra.fmg.response.model.FmgModel;
import com.melsatra.onecamera.MultiPhotoOptions;
import com.melsatra.onecamera.Options;
import com.melsatra.onecamera.PhotoOptions;
import com.melsatra.onecamera.camerarequest.SetTimelapseOptions;
import com.melsatra.onecamera.camerarequest.StartTimelapse;
import com.melsatra.onecamera.camerarequest.StopTimelapse;
import com.melsatra.onecamera.camerarequest.TakePicture;

import java.util.List;

/**
 * Sends control commands to the camera controller.
 */
public final class CameraCommands {

    /**
     * Must be assigned before any method runs, since every method reads holder.controller.
     */
    public ValueHolder7 holder;

    /**
     * Submits action code 3 with the list and the caller's callback. The Long result is unboxed,
     * so a null from submit throws NullPointerException.
     */
    public final long sendWithList(List value, CameraLanguageType languageType) {
        CameraController controller = this.holder.controller;
        CommandAction action = new CommandAction(3);
        action.arg = value;
        action.callback = languageType;
        return (Long) controller.submit(action);
    }

    /**
     * Uses IndexedCommandAction code 2, which carries the int state alongside the list.
     */
    public final long sendIntAndList(int state, List value, CameraLanguageType languageType) {
        CameraController controller = this.holder.controller;
        IndexedCommandAction action = new IndexedCommandAction(2);
        action.intArg = state;
        action.arg = value;
        action.callback = languageType;
        return (Long) controller.submit(action);
    }

    /**
     * The command object is submitted directly instead of being wrapped in an action, and the
     * three percentages pass through unchanged.
     */
    public final long setRunControl(FmgModel.PtzGrfState grfState,
                                    float movementPercent,
                                    float accelerationPercent,
                                    float decelerationPercent) {
        CameraController controller = this.holder.controller;
        return (Long) controller.submit(new SetFmgRunControlCmd(grfState, movementPercent, accelerationPercent, decelerationPercent));
    }

    /**
     * libraryShift goes into intArg and photoCount into secondIntArg of a MultiPhotoAction with
     * code 3.
     */
    public final long takeMultiPhoto(int libraryShift, int photoCount, MultiPhotoOptions option) {
        CameraLanguageType languageType = new CameraLanguageType();
        CameraController controller = this.holder.controller;
        MultiPhotoAction action = new MultiPhotoAction(3);
        action.options = option;
        action.intArg = libraryShift;
        action.secondIntArg = photoCount;
        action.callback = languageType;
        return (Long) controller.submit(action);
    }

    /**
     * Same as sendOptionsWith, but with a new default callback.
     */
    public final long sendOptions(Options cameraOptions) {
        CameraLanguageType languageType = new CameraLanguageType();
        return sendOptionsWith(cameraOptions, languageType);
    }

    public final long sendOptionsWith(Options cameraOptions, CameraLanguageType languageType) {
        CameraController controller = this.holder.controller;
        CommandAction action = new CommandAction(27);
        action.arg = cameraOptions;
        action.callback = languageType;
        return (Long) controller.submit(action);
    }

    /**
     * Sends IndexedCommandAction code 3, with photoType as the int argument and photoOptions as
     * the object argument.
     */
    public final long takePhoto(int photoType, PhotoOptions photoOptions) {
        CameraLanguageType languageType = new CameraLanguageType();
        CameraController controller = this.holder.controller;
        IndexedCommandAction action = new IndexedCommandAction(3);
        action.intArg = photoType;
        action.arg = photoOptions;
        action.callback = languageType;
        return (Long) controller.submit(action);
    }

    /**
     * Builds a description of the stream state; the text is not used further.
     */
    public final void logStreamState() {
        String msg = "mStreamProcess = " + holder.controller.streamProcess + ",cameraPreviewPipeline = null";
    }

    /**
     * sendRawData and restartPipeline read this field when they build their action, so a change
     * affects only actions built afterwards.
     */
    public final void setRecordingType(InstaCameraConstants$RecordingType type) {
        holder.controller.recordingType = type;
    }

    public final long setTimelapse(SetTimelapseOptions options) {
        CameraLanguageType languageType = new CameraLanguageType();
        CameraController controller = this.holder.controller;
        OptionsAction action = new OptionsAction(9);
        action.arg = options;
        action.callback = languageType;
        return (Long) controller.submit(action);
    }

    /**
     * setForLive(false) runs before the restart config is built and submitted. The config copies
     * bitrate, recordingType, audioWriter, keyFrameInterval and frameRate as they are at this
     * moment, with length as its third value.
     */
    public final void restartPipeline(int length) {
        ValueHolder7 entity = this.holder;
        StreamingConfig mStreamProcess = entity.controller;
        mStreamProcess.setForLive(false);
        mStreamProcess.submit(new StreamRestartConfig(
                true,
                false,
                length,
                mStreamProcess.bitrate,
                mStreamProcess.recordingType,
                mStreamProcess.audioWriter,
                null,
                mStreamProcess.keyFrameInterval,
                mStreamProcess.frameRate));
    }

    public final void startTimelapse(StartTimelapse command) {
        CameraController controller = this.holder.controller;
        SingleArgAction action = new SingleArgAction(20);
        action.arg = command;
        controller.submit(action);
    }

    /**
     * recordingType and audioWriter are captured now, so a later setRecordingType does not alter
     * this action.
     */
    public final void sendRawData(int index, byte[] data) {
        CameraController controller = this.holder.controller;
        InstaCameraConstants$RecordingType recordingType = controller.recordingType;
        AudioWriter audioWriter = controller.audioWriter;
        DataAction action = new DataAction(4);
        action.data = data;
        action.recordingType = recordingType;
        action.audioWriter = audioWriter;
        action.intArg = index;
        controller.submit(action);
    }

    public final void stopTimelapse(StopTimelapse command) {
        CameraController controller = this.holder.controller;
        SingleArgAction action = new SingleArgAction(21);
        action.arg = command;
        controller.submit(action);
    }

    public final void takePicture(TakePicture command) {
        CameraController controller = this.holder.controller;
        RequestAction action = new RequestAction(13);
        action.arg = command;
        controller.submit(action);
    }

    /**
     * Submits action code 10 first, then drops queued handler messages with code 20, but only when
     * a handler thread exists.
     */
    public final void clearPendingMessages() {
        StreamingConfig config = this.holder.controller;
        config.submit(new NoArgAction(10));
        if (config.handlerThread != null) {
            config.handler.removeMessages(20);
        }
    }
}
