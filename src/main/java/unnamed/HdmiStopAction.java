/*
 * A StopHandler whose run() first sets target to true and then stops the control view model's
 * collecting. It next cancels each job in the grid view model's gridsOnFlow list, empties that
 * list and unregisters listener from the camera domain. All four public fields must be assigned
 * before run() is called.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.runtime.MutableState;

public final class HdmiStopAction implements StopHandler {

    public com.obrodex.android.camera.ui.viewmodel.CameraControlViewModel state;
    public com.obrodex.android.camera.ui.viewmodel.CameraGridViewModel owner;
    public CameraListener listener;
    public MutableState target;

    @Override
    public final void run() {
            MutableState updatedSwitch = target;
            updatedSwitch.setValue(Boolean.TRUE);

            com.obrodex.android.camera.ui.viewmodel.CameraViewModelBase scope = state;
            com.obrodex.android.camera.ui.viewmodel.CameraGridViewModel enabled = owner;
            CameraListener showInfoOverlay = listener;

            scope.stopCollecting(true);

            ArrayList jobs = enabled.gridsOnFlow;

            for (Object jobObj : jobs) {
                    CancellableJob job = (CancellableJob) jobObj;
                    job.cancel(null);
            }

            jobs.clear();

            scope.cameraDomain.unregister(showInfoOverlay);
    }
}
