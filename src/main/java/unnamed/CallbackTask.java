package unnamed;

import android.os.ConditionVariable;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.melsatra.insta360.basecamera.camera.BaseCameraController;
import com.melsatra.sdkcamera.camera.InstaCameraManager$2;
import com.melsatra.sdkcamera.camera.callback.ICameraChangedCallback;
import com.melsatra.sdkcamera.camera.callback.ILiveStatusListener;
import com.obrodex.android.camera.domain.VideoSession;
import com.obrodex.android.recorder.MediaCodecSession;
import com.obrodex.android.utils.entity.StreamType;

import java.util.function.IntConsumer;

/**
 * One Runnable for several deferred callbacks. Kind decides how target and arg are cast, so all
 * three must agree.
 */
public final class CallbackTask implements Runnable {
    public final int kind;
    public Object target;
    public int arg;

    /**
     * Callers must set target and arg to match kind. Any kind other than 0 to 6 runs the default
     * branch as a camera error callback.
     */
    public CallbackTask(int kind) {
        this.kind = kind;
    }

    // kind=5
    public CallbackTask(ConditionVariable[] conds, int slot) {
        // arg must be a valid index into conds.
        this.kind = 5;
        this.target = conds;
        this.arg = slot;
    }

    public void run() {
        switch (kind) {
            case 0:
                ((IntConsumer) target).accept(arg);
                break;
            case 1:
                AudioRendererEventListener.EventDispatcher.k((AudioRendererEventListener.EventDispatcher) target, arg);
                break;
            case 2:
                BaseCameraController.c0((BaseCameraController) target, arg);
                break;
            case 3:
                InstaCameraManager$2.肌緭((ILiveStatusListener) target, arg);
                break;
            // arg indexes streams. aspectRatioOverride changes only for ORIGINAL streams; other
            // streams reuse the last value.
            case 4: 
                MediaCodecSession mediaCodecSession = (MediaCodecSession) target;
                int index = arg;
                AudioEncoder audioEncoder = mediaCodecSession.streams[index];
                audioEncoder.getClass();
                if ((StreamType) audioEncoder.streamType == StreamType.ORIGINAL) {
                    VideoSession videoSession = mediaCodecSession.videoSession;
                    RecordingConfig recordingConfig = mediaCodecSession.recordingConfig;
                    recordingConfig.getClass();
                    MediaFileFinalizer mediaFileFinalizer = videoSession.fileHandler;
                    boolean keepScreenOn = videoSession.keepScreenOn;
                    mediaFileFinalizer.getClass();
                    // Built once and cached on the finalizer, so later original-stream runs reuse
                    // the same value.
                    if (mediaFileFinalizer.outputLocation == null) {
                        mediaFileFinalizer.outputLocation = CameraDisplayFormatter.buildMetadata(mediaFileFinalizer.settings, mediaFileFinalizer.cameraConfig, mediaFileFinalizer.location, recordingConfig, keepScreenOn);
                    }
                    mediaCodecSession.aspectRatioOverride = mediaFileFinalizer.outputLocation;
                }
                // Only video streams are started here, but every stream's worker proceeds
                // afterwards.
                if (audioEncoder instanceof VideoStream) {
                    VideoStream videoStream = (VideoStream) audioEncoder;
                    mediaCodecSession.startStream(videoStream, mediaCodecSession.aspectRatioOverride);
                    videoStream.baseTimestamp = -1L;
                }
                ((StreamWorker) audioEncoder.worker).proceed();
                break;
            case 5:
                ((ConditionVariable[]) target)[arg].open();
                break;
            case 6:
                ((TreeNavigator) target).navigateTo(arg);
                break;
            default:
                ((ICameraChangedCallback) target).onCameraConnectError(arg);
                break;
        }
    }
}
