package unnamed;

import com.obrodex.android.camera.model.remote.controller.appcam.RemoteControllerCameraModel;
import com.obrodex.android.camera.model.remote.controller.appcam.RemoteControllerRecorderModel;
import com.obrodex.android.remote.RemoteControlManager;
import com.obrodex.android.remote.control.hwcam.HwCamState;
import com.obrodex.android.remote.control.hwcam.entity.MotionSensorEuler;
import com.obrodex.android.remote.model.AppSinkData;
import com.obrodex.android.remote.model.CaptureVideoProperties;
import com.obrodex.android.remote.model.GsBufferProperties;
import com.obrodex.android.remote.model.GsPipelineStreamingSink;
import com.obrodex.android.remote.model.GstBmdCameraMetadata;
import com.obrodex.android.remote.preview.RemotePreview;
import com.obrodex.android.utils.entity.CoreRecordingState;
import com.obrodex.android.utils.entity.TimeCode;

import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Routes each pipeline callback by stream UUID: media goes to that stream's preview worker, then
 * to every connection listener for hardware cameras or to the single controller media listener
 * otherwise.
 */
public final class PipelineSinkDispatcher implements GsPipelineStreamingSink {

    public RemoteControlManager controller;

    @Override
    public final boolean onAudioPreroll(String uuid, int sampleRate, int channels, int bufferFrames) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        RemoteControlManager controller = this.controller;
        // The preview is created before the lookup so the format can be applied on this first
        // audio callback.
        controller.createPreview(uuid);
        RemotePreview previewDecodeWorker = (RemotePreview) controller.previewsByUuid.get(uuid);
        if (previewDecodeWorker != null) {
            previewDecodeWorker.configureAudioFormat(sampleRate, channels);
        }
        // A malformed uuid throws here, after the preview has already been configured.
        UUID fromString = UUID.fromString(uuid);
        Intrinsics.checkNotNullExpressionValue(fromString, "fromString(...)");
        if (controller.hwCamRepository.hasCamera(fromString)) {
            // A CopyOnWriteArrayList iterator walks a snapshot, so listeners added or removed
            // during dispatch do not break the loop.
            Iterator it = ((CopyOnWriteArrayList) controller.connectionListeners).iterator();
            while (it.hasNext()) {
                ((ChunkUploadListener) it.next()).onChunkStatus(fromString, sampleRate, channels);
            }
        } else {
            // With no media listener set, the format notice is dropped.
            RemoteDeviceSession controllerMediaListener = controller.getControllerMediaListener();
            if (controllerMediaListener != null) {
                controllerMediaListener.onChunkStatus(fromString, sampleRate, channels);
            }
        }
        return true;
    }

    @Override
    public final boolean onAudioSample(String uuid, ByteBuffer buffer, GsBufferProperties properties) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        Intrinsics.checkNotNullParameter(properties, "properties");
        UUID targetUuid = UUID.fromString(uuid);
        RemoteControlManager controller = this.controller;
        // Only the selected subordinate's audio is played in the preview; other streams still
        // reach the listeners below.
        if (Intrinsics.areEqual(targetUuid, controller.getSelectedSubordinateUuid())) {
            RemotePreview previewDecodeWorker = (RemotePreview) controller.previewsByUuid.get(uuid);
            if (previewDecodeWorker != null && previewDecodeWorker.writeAudio(buffer, properties)) {
                // After a successful write, flip sets the limit to the current position and the
                // position to zero before the same buffer goes to the listeners.
                buffer.flip();
            }
        }
        Intrinsics.checkNotNullExpressionValue(targetUuid, "targetUuid");
        if (controller.hwCamRepository.hasCamera(targetUuid)) {
            Iterator it = ((CopyOnWriteArrayList) controller.connectionListeners).iterator();
            while (it.hasNext()) {
                ((ChunkUploadListener) it.next()).onDataChunk(targetUuid, buffer, properties.getPts());
            }
        } else {
            RemoteDeviceSession controllerMediaListener = controller.getControllerMediaListener();
            if (controllerMediaListener != null) {
                controllerMediaListener.onDataChunk(targetUuid, buffer, properties.getPts());
            }
        }
        return true;
    }

    @Override
    public final boolean onVideoPreroll(String uuid, byte[] vpsSpsPps, AppSinkData streamInfo) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(streamInfo, "streamInfo");
        RemoteControlManager controller = this.controller;
        controller.createPreview(uuid);
        RemotePreview previewDecodeWorker = (RemotePreview) controller.previewsByUuid.get(uuid);
        if (previewDecodeWorker != null) {
            previewDecodeWorker.setStreamInfo(vpsSpsPps, streamInfo);
        }
        return true;
    }

    @Override
    public final boolean onVideoSample(String uuid, ByteBuffer buffer, GsBufferProperties properties, GstBmdCameraMetadata cameraMetadata) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        Intrinsics.checkNotNullParameter(properties, "properties");
        Intrinsics.checkNotNullParameter(cameraMetadata, "cameraMetadata");
        UUID fromString = UUID.fromString(uuid);
        RemoteControlManager controller = this.controller;
        RemotePreview previewDecodeWorker = (RemotePreview) controller.previewsByUuid.get(uuid);
        if (previewDecodeWorker != null) {
            previewDecodeWorker.decodeFrame(buffer, properties, cameraMetadata);
        }
        // Built for every frame from its pts and metadata, whichever branch consumes it below.
        CaptureVideoProperties captureVideoProperties = CaptureVideoProperties.Companion.fromGstBmdCameraMetadata(properties.getPts(), cameraMetadata);
        Intrinsics.checkNotNullExpressionValue(fromString, "fromString(...)");
        HwCamState hwSubordinateConnection = controller.getHwSubordinateConnection(fromString);
        if (hwSubordinateConnection != null) {
            MotionSensorEuler motionSensorEuler = hwSubordinateConnection.getMotionSensorEuler();
            // Without a motion sensor reading the orientation defaults to 90.
            captureVideoProperties.setOrientation(motionSensorEuler != null ? motionSensorEuler.getOrientation() : 90);
            // Flips and stealth mode are always cleared for hardware subordinates, so
            // applyTransform below receives false for all three.
            captureVideoProperties.setHFlip(false);
            captureVideoProperties.setVFlip(false);
            captureVideoProperties.setStealthMode(false);
            boolean booleanValue = ((Boolean) controller.connectionHelper.stateHolder.mutedFlow.getValue()).booleanValue();
            boolean vFlip = captureVideoProperties.isVFlip();
            boolean hFlip = captureVideoProperties.isHFlip();
            // The decoder rotation comes from the muted flag (0 if true, 90 otherwise), not from
            // the orientation set above.
            int i = booleanValue ? 0 : 90;
            boolean isStealthMode = captureVideoProperties.isStealthMode();
            RemotePreview previewDecodeWorker2 = (RemotePreview) controller.previewsByUuid.get(fromString.toString());
            if (previewDecodeWorker2 != null) {
                VideoDecoderState decoderState = previewDecodeWorker2.getDecoderState();
                if (decoderState != null) {
                    decoderState.applyTransform(vFlip, hFlip, i, isStealthMode);
                }
            }
        } else {
            // Streams that are not hardware subordinates pass their properties to the camera model
            // instead.
            RemoteControllerCameraModel cameraPropertyListener = controller.getCameraPropertyListener();
            if (cameraPropertyListener != null) {
                UUID fromString2 = UUID.fromString(uuid);
                Intrinsics.checkNotNullExpressionValue(fromString2, "fromString(...)");
                cameraPropertyListener.applyCaptureVideoProperties(fromString2, captureVideoProperties);
            }
        }
        RemoteControllerRecorderModel recorderModel = controller.getRecordingController();
        if (recorderModel != null) {
            Intrinsics.checkNotNull(UUID.fromString(uuid));
            TimeCodeValue timeCodeValueFromLong = TimeCodeConverter.toTimeCodeValueFromLong(captureVideoProperties.getTimecode());
            TimeCodeValue timeCodeValueFromLong2 = TimeCodeConverter.toTimeCodeValueFromLong(captureVideoProperties.getTimelapseTC());
            captureVideoProperties.getFpsInt(captureVideoProperties.getPlaybackFPS());
            // In time-of-day mode while not recording, a frame is only accepted when a pending
            // timecode exists and its frame count matches; otherwise the callback returns before
            // storing timecodes or restarting the timer.
            if (recorderModel.cameraSettings.getTimeCodeFlow().getValue() == TimeCode.TIME_OF_DAY) {
                CoreRecordingState coreRecordingState = (CoreRecordingState) recorderModel.recordingState.getValue();
                boolean isRecording = coreRecordingState.isRecording();
                if (!isRecording) {
                    TimeCodeValue timeCodeValue = ((RecordingStateFactory) recorderModel.timecodeState.getValue()).pendingTimecode;
                    if (timeCodeValue == null || timeCodeValue.frames != timeCodeValueFromLong.frames) {
                        return true;
                    }
                    timeCodeValueFromLong = TimeCodeValue.normalize(timeCodeValueFromLong);
                }
            }
            MutableStateFlow timecodeStateFlow = recorderModel.timecodeStateFlow;
            // Retry until the new timecodes are stored atomically.
            while (true) {
                Object value = timecodeStateFlow.getValue();
                // The copy is rebuilt from the value just read, so a lost race recomputes it from
                // the newer state.
                if (timecodeStateFlow.compareAndSet(value, RecordingStateFactory.copy((RecordingStateFactory) value, null, 0L, 0L, 0.0d, 0.0d, 0, 0L, 0L, timeCodeValueFromLong, timeCodeValueFromLong2, false, 1279))) {
                    break;
                }
            }
            // Runs after every stored timecode update.
            recorderModel.restartTimer(false);
        }
        return true;
    }
}
