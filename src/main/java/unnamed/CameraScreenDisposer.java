/*
 * Tears down the camera screen on dispose: clears the busy flag, stops the stream session only
 * while the stream is active, cleans up the screen model, cancels every started job and, unless
 * orientation is locked, gives orientation control back to the activity.
 */
package unnamed;

import android.app.Activity;

import com.obrodex.android.camera.ui.CameraScreenViewModel;
import com.obrodex.android.camera.ui.viewmodel.CameraViewModel;

import java.util.ArrayList;
import androidx.compose.runtime.MutableState;

public final class CameraScreenDisposer implements DisposableResult {
    public Activity activity;
    public CameraScreenViewModel cameraUi;
    public CameraViewModel cameraViewModel;
    public MutableState busyState;
    public MutableState orientationLockState;

    @Override
    public final void dispose() {
        this.busyState.setValue(Boolean.FALSE);
        CameraScreenViewModel cameraScreenViewModel = this.cameraUi;
        if (cameraScreenViewModel.streamState.isActive()) {
            cameraScreenViewModel.streamController.session.stop();
        }
        cameraScreenViewModel.cleanUp(true);
        ArrayList startedJobs = this.cameraViewModel.startedJobs;
        for (CancellableJob job : (ArrayList<CancellableJob>) startedJobs) {
            job.cancel(null);
        }
        // Clearing after the loop keeps cancelled jobs from being cancelled again by a later
        // dispose.
        startedJobs.clear();
        if (!(Boolean) this.orientationLockState.getValue()) {
            Activity activity = this.activity;
            if (activity != null) {
                // -1 is the platform value for an unspecified orientation, letting the system pick
                // it again; a null activity is skipped.
                activity.setRequestedOrientation(-1);
            }
        }
    }
}
