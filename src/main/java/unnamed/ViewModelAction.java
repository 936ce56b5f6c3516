/*
 * Zero-argument callback that turns recording off on a CameraViewModel; every kind, including 0,
 * takes the same branch.
 */
package unnamed;

import com.obrodex.android.camera.ui.viewmodel.CameraViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
    /**
     * Not set by the constructor; it must be assigned before invoke, or setRecordingState throws
     * NullPointerException.
     */
    public CameraViewModel viewModel;
    public final int kind;

    public ViewModelAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit u = Unit.INSTANCE;
        CameraViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
            default:
                viewModel.setRecordingState(false);
                break;
        }
        return u;
    }
}
