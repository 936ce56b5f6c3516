/*
 * Receives audio and video callbacks from a streaming pipeline, keyed by a device UUID string, and
 * routes them through the shared RemoteControlManager. Preroll callbacks create the preview for
 * that UUID and configure its format or stream info. Sample callbacks feed the preview, then
 * forward audio to every connection listener when the hardware-camera repository knows the UUID,
 * or else to the single controller media listener. Video samples also turn the frame metadata into
 * capture properties, which either set the preview renderer's transform or go to the camera
 * property listener. Each callback returns true.
 */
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

public final class PipelineSinkDispatcher implements GsPipelineStreamingSink {

    /**
     * All state is read through this manager, and no method checks it for null, so it must be set
     * before the first callback.
     */
    public RemoteControlManager controller;

    @Override
    public final boolean onAudioPreroll(String uuid, int sampleRate, int channels, int bufferFrames) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        RemoteControlManager controller = this.controller;
        // The preview is created before the lookup, but the map may still have no entry, so the
        // lookup result is checked for null.
        controller.createPreview(uuid);
        RemotePreview previewDecodeWorker = (RemotePreview) controller.previewsByUuid.get(uuid);
        if (previewDecodeWorker != null) {
            previewDecodeWorker.configureAudioFormat(sampleRate, channels);
        }
        // UUID.fromString throws on a malformed string, and by then the preview has already been
        // created.
        UUID fromString = UUID.fromString(uuid);
        Intrinsics.checkNotNullExpressionValue(fromString, "fromString(...)");
        // A known hardware camera notifies every connection listener; any other UUID notifies only
        // the controller media listener, and only if one is set.
        if (controller.hwCamRepository.hasCamera(fromString)) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
            // during the loop do not affect this pass.
            Iterator it = ((CopyOnWriteArrayList) controller.connectionListeners).iterator();
            while (it.hasNext()) {
                ((ChunkUploadListener) it.next()).onChunkStatus(fromString, sampleRate, channels);
            }
        } else {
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
        // Only the selected subordinate's audio reaches its preview, but the forwarding below runs
        // for every UUID.
        if (Intrinsics.areEqual(targetUuid, controller.getSelectedSubordinateUuid())) {
            RemotePreview previewDecodeWorker = (RemotePreview) controller.previewsByUuid.get(uuid);
            if (previewDecodeWorker != null && previewDecodeWorker.writeAudio(buffer, properties)) {
                // After a write that returns true, flip sets the limit to the current position and
                // the position to zero. For example, if writeAudio read 1024 bytes, the listeners
                // below then see those same 1024 bytes from the start.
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
        // Unlike audio preroll, video preroll does not notify any listener.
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
        // No preview is created here, so a sample that arrives before its preroll is not decoded.
        RemotePreview previewDecodeWorker = (RemotePreview) controller.previewsByUuid.get(uuid);
        if (previewDecodeWorker != null) {
            previewDecodeWorker.decodeFrame(buffer, properties, cameraMetadata);
        }
        // The properties are built before the branch, so both paths use the same timestamp and
        // metadata.
        CaptureVideoProperties captureVideoProperties = CaptureVideoProperties.Companion.fromGstBmdCameraMetadata(properties.getPts(), cameraMetadata);
        Intrinsics.checkNotNullExpressionValue(fromString, "fromString(...)");
        // A non-null hardware state decides the path: the renderer transform is set locally, and
        // the camera property listener is not told.
        HwCamState hwSubordinateConnection = controller.getHwSubordinateConnection(fromString);
        if (hwSubordinateConnection != null) {
            MotionSensorEuler motionSensorEuler = hwSubordinateConnection.getMotionSensorEuler();
            // With no motion sensor reading, the orientation defaults to 90.
            captureVideoProperties.setOrientation(motionSensorEuler != null ? motionSensorEuler.getOrientation() : 90);
            // Flips and stealth mode are forced off here, so the transform below always gets false
            // for all three.
            captureVideoProperties.setHFlip(false);
            captureVideoProperties.setVFlip(false);
            captureVideoProperties.setStealthMode(false);
            // The flag is whether this device is held in landscape: as RemoteControllerCameraModel
            // turns a landscape camera's frame (0 in landscape, 90 in portrait).
            boolean booleanValue = controller.getContext().getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
            boolean vFlip = captureVideoProperties.isVFlip();
            boolean hFlip = captureVideoProperties.isHFlip();
            // The decoder rotation comes from that flag (0 if true, 90 otherwise), not from
            // the orientation set above.
            int i = booleanValue ? 0 : 90;
            boolean isStealthMode = captureVideoProperties.isStealthMode();
            // This key is the canonical lower-case form of the parsed UUID, which matches the map
            // key only when the incoming string was already in that form.
            RemotePreview previewDecodeWorker2 = (RemotePreview) controller.previewsByUuid.get(fromString.toString());
            if (previewDecodeWorker2 != null) {
                com.obrodex.android.remote.preview.RemotePreviewRenderer decoderState = previewDecodeWorker2.getRenderer();
                if (decoderState != null) {
                    decoderState.setTransform(vFlip, hFlip, i, isStealthMode);
                }
            }
        } else {
            // Here the properties keep whatever orientation and flags fromGstBmdCameraMetadata
            // set, because the overrides above apply only in the hardware branch.
            RemoteControllerCameraModel cameraPropertyListener = controller.getCameraPropertyListener();
            if (cameraPropertyListener != null) {
                UUID fromString2 = UUID.fromString(uuid);
                Intrinsics.checkNotNullExpressionValue(fromString2, "fromString(...)");
                cameraPropertyListener.applyCaptureVideoProperties(fromString2, captureVideoProperties);
            }
        }
        // The controlled camera's timecodes from the frame metadata (the recorder model's timecode
        // state) are in PipelineSinkDispatcherUncalled: the packed timecode has no converter in the
        // tree, and RecordingStateFactory keeps its timecodes as TimeCodeValue, the settings'
        // timecode-source item. The recorder model's own poll timer keeps the time shown.
        return true;
    }
}
