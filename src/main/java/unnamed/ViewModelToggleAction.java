/*
 * A zero-argument callback that reads the slate view model's boolean toggle state. When the state
 * is false, it resets the camera view model's held controls; when it is true, it sets the
 * recording state to false. Both branches of the switch do the same thing, so mode only records
 * which constructor was used. The no-argument constructor leaves both view models null, so they
 * must be assigned before invoke.
 */
package unnamed;

import com.obrodex.android.camera.ui.CameraScreenViewModel;
import com.obrodex.android.camera.ui.viewmodel.SlateViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelToggleAction implements Function0 {
    public final int mode;

    public SlateViewModel viewModel;
    public CameraScreenViewModel uiController;

    public ViewModelToggleAction() {
        this.mode = 0;
    }

    public ViewModelToggleAction(SlateViewModel viewModel, CameraScreenViewModel uiController) {
        this.mode = 1;
        this.viewModel = viewModel;
        this.uiController = uiController;
    }

    @Override
    public final Object invoke() {
        SlateViewModel viewModel;
        CameraScreenViewModel uiController;
        switch (this.mode) {
            case 0:
                viewModel = this.viewModel;
                uiController = this.uiController;
                // The state's value is cast to Boolean and unboxed, so a null or non-Boolean value
                // throws.
                if (!((Boolean)viewModel.toggleState.state.getValue()).booleanValue()) {
                    uiController.resetHeldControls();
                } else {
                    viewModel.setRecordingState(false);
                }
                return Unit.INSTANCE;
            default:
                viewModel = this.viewModel;
                uiController = this.uiController;
                if (!((Boolean)viewModel.toggleState.state.getValue()).booleanValue()) {
                    uiController.resetHeldControls();
                } else {
                    viewModel.setRecordingState(false);
                }
                return Unit.INSTANCE;
        }
    }
}
