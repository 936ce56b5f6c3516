/*
 * Runs one of six actions when onAction fires, chosen by the variant fixed at construction and
 * applied to the target object. The target must be assigned before onAction is called and must
 * have the type that variant casts to, or the cast throws ClassCastException.
 */
package unnamed;

import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel;
import com.obrodex.android.camera.ui.viewmodel.FpsSliderViewModel;
import com.obrodex.android.camera.ui.viewmodel.IrisViewModel;
import com.obrodex.android.camera.ui.viewmodel.LutViewModel;
import com.obrodex.android.camera.ui.viewmodel.ZoomSliderViewModel;

import java.util.List;

public final class ActionRunnable2 implements ActionHandler {
    public Object target;
    public final int variant;

    public ActionRunnable2(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onAction() {
        // Variants 0, 1 and 3 call cancelJobs(true) and variant 2 calls stopCollecting(true); any
        // value outside 0 to 4 falls through to the default branch.
        switch (variant) {
            case 0: {
                ((FocusSliderViewModel) this.target).cancelJobs(true);
                return;
            }
            case 1: {
                ((FpsSliderViewModel) this.target).cancelJobs(true);
                return;
            }
            case 2: {
                ((IrisViewModel) this.target).stopCollecting(true);
                return;
            }
            case 3: {
                ZoomSliderViewModel zoomSliderViewModel = (ZoomSliderViewModel) this.target;
                List list = ZoomSliderViewModel.PRESETS;
                zoomSliderViewModel.cancelJobs(true);
                return;
            }
            case 4: {
                LutViewModel lutViewModel = (LutViewModel) this.target;
                // Variant 4 only checks the target: when it is null, throw null raises a
                // NullPointerException, and otherwise nothing happens.
                if (lutViewModel == null) {
                    throw null;
                }
                return;
            }
            default: {
                ((androidx.activity.compose.a) this.target).f(false);
            }
        }
    }
}
