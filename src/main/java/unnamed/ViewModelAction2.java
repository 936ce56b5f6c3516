/*
 * No-argument action bound to an iris view model, with the kind choosing what it does.
 */
package unnamed;

import com.obrodex.android.camera.model.remote.controller.hwcam.RemoteHwControllerCameraModel;
import com.obrodex.android.camera.ui.viewmodel.IrisViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction2 implements Function0 {
    public IrisViewModel viewModel;
    public final int kind;

    public ViewModelAction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // viewModel must be set before invoke; a null view model throws NullPointerException in
        // every kind.
        IrisViewModel viewModel = this.viewModel;
        // Kind 0 and every kind other than 1 both call onCineButtonClicked.
        switch (kind) {
            case 0:
                viewModel.onCineButtonClicked();
                return unit;
            case 1: {
                // Iris auto exposure is toggled only when the camera is a
                // RemoteHwControllerCameraModel; any other camera, or null, makes the action do
                // nothing.
                CameraSettingsBase cameraSettingsBase = viewModel.getCamera();
                if (cameraSettingsBase instanceof RemoteHwControllerCameraModel) {
                    ((RemoteHwControllerCameraModel) cameraSettingsBase).toggleIrisAutoExposure();
                }
                return unit;
            }
            default:
                viewModel.onCineButtonClicked();
                return unit;
        }
    }
}
