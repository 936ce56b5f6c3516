/*
 * Routes numeric camera-control commands to a HardwareModel stored in an untyped payload,
 * alongside an int kind fixed at construction. onCameraCommand casts payload to HardwareModel and
 * dispatches on the command: 1 toggles recording, 2 flips between front and back cameras, 12 and
 * 13 start zooming, and 14 stops zooming. A generic helper rethrows any throwable without
 * declaring it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.SortedSet;
import androidx.datastore.core.CorruptionException;
import androidx.fragment.app.Fragment;

import com.obrodex.android.camera.manager.CameraManager2;
import com.obrodex.android.camera.model.CameraModel;
import com.obrodex.android.camera.model.HardwareModel;
import com.obrodex.android.utils.entity.LensFacing;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public class MultiTypeHolder2 {
    /**
     * Must hold a HardwareModel before onCameraCommand runs, or the cast throws
     * ClassCastException.
     */
    public Object payload;
    
    public final int kind;

    public MultiTypeHolder2(int i, boolean z) {
        this.kind = i;
    }









    public void onCameraCommand(PtzConfig config, int command) {
        HardwareModel hardwareModel = (HardwareModel) payload;
        // Throws NullPointerException if config is null.
        config.getClass();
        if (command != 1) {
            if (command == 2) {
                CameraModel cameraModel = hardwareModel.getCameraModel();
                CameraManager2 cameraManager = cameraModel.cameraManager;
                LensState lensState = (LensState) cameraModel.getActiveLensState().getValue();
                // With no active lens state yet, the switch is silently ignored.
                if (lensState == null) {
                    return;
                }
                // Ids are resolved from the manager's camera list on first use and cached on the
                // model, so later switches skip the lookup.
                if (cameraModel.backCameraId == null) {
                    cameraModel.backCameraId = SharedUtils.Companion.selectBackCamera(cameraManager.getCameraList()).cameraId;
                }
                if (cameraModel.frontCameraId == null) {
                    cameraModel.frontCameraId = SharedUtils.Companion.selectFrontCamera(cameraManager.getCameraList()).cameraId;
                }
                // switch to the camera on the opposite side
                if (lensState.lensFacing == LensFacing.BACK) {
                    String str = cameraModel.frontCameraId;
                    // Fails with NullPointerException if no front camera id could be cached.
                    str.getClass();
                    cameraModel.switchCamera(str);
                    return;
                }
                // Any facing other than BACK switches to the back camera.
                String str2 = cameraModel.backCameraId;
                str2.getClass();
                cameraModel.switchCamera(str2);
                return;
            }
            switch (command) {
                case 12:
                    // Commands 12 and 13 differ only in the boolean flag and share the 0.01 step.
                    hardwareModel.startZoom(true, 0.01f);
                    return;
                case 13:
                    hardwareModel.startZoom(false, 0.01f);
                    return;
                case 14:
                    // A null job is tolerated, and clearing the field afterwards leaves no stale
                    // job for the next start.
                    kotlinx.coroutines.Job job = hardwareModel.zoomJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    hardwareModel.zoomJob = null;
                    return;
                // Every other command, for example 0 or 3 to 11, is ignored.
                default:
                    return;
            }
        }
        // Command 1, the gimbal shutter button: starts or stops the recording.
        hardwareModel.getRecorderModel().toggleRecording();
    }







    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is rethrown unchanged, and the return type
        // lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
