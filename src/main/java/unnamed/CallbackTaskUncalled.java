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

// Members of CallbackTask that nothing calls, moved here unchanged; this file stays out of the build.
abstract class CallbackTaskUncalled {
    // Cases of CallbackTask.run that nothing constructs, moved here unchanged.
    Object runCases(int kind, Object obj, Object obj2) {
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
            // arg indexes streams. fileMetadata changes only for ORIGINAL streams; other
            // streams reuse the last value.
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

    // kind=5
    public CallbackTask(ConditionVariable[] conds, int slot) {
        // arg must be a valid index into conds.
        this.kind = 5;
        this.target = conds;
        this.arg = slot;
    }

    // CallbackTask case 4's last step: nothing in the tree has a stream worker or waits on this
    // signal (lead, 10:27), moved here as it was.
    void proceedWorker(VideoStream audioEncoder) {
                ((StreamWorker) audioEncoder.worker).proceed();
    }
}
