/*
 * Dispatches a two-argument callback to the camera screen view model, with the branch fixed by the
 * id given at construction. Cases 0, 1 and 5 treat the first argument as a Composer and render a
 * screen composable for the view model, passing ComposeHelpers.interleaveBits(1) as the changed
 * value. The remaining cases read the second argument as a Float and forward it as gesture input.
 * Every branch returns Unit.
 */
package unnamed;

import com.obrodex.android.camera.ui.CameraScreenViewModel;
import com.obrodex.android.camera.ui.component.CameraComposablesKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CameraUiCallback implements Function2 {
    public final int $state;
    /**
     * Left null by the id-only constructor, so assign it before invoke; the gesture branches call
     * methods on it.
     */
    public CameraScreenViewModel uiController;

    public CameraUiCallback(int id) {
        this.$state = id;
    }

    public CameraUiCallback(CameraScreenViewModel uiController, int id) {
        this.$state = id;
        this.uiController = uiController;
    }

    /**
     * The flags argument is ignored; only the controller and the id are stored.
     */
    public CameraUiCallback(CameraScreenViewModel uiController, int flags, int id) {
        this.$state = id;
        this.uiController = uiController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit terminalSignal = Unit.INSTANCE;
        final CameraScreenViewModel uiController = this.uiController;

        switch ($state) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ComposeHelpers.interleaveBits(1);
                CameraComposablesKt.ScreenContent(uiController, composer, changed);
                break;

            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = ComposeHelpers.interleaveBits(1);
                CameraComposablesKt.ScreenOverlay(uiController, composer2, changed2);
                break;

            case 2:
                Float gesturePressure = (Float) obj2;
                uiController.zoomByGesture(gesturePressure);
                break;

            case 3:
                float zoomDirection = ((Float) obj2).floatValue();
                // A zero value calls neither direction, and a positive value maps to true.
                if (zoomDirection > 0.0f) {
                    uiController.adjustByDrag(true);
                } else if (zoomDirection < 0.0f) {
                    uiController.adjustByDrag(false);
                }
                break;

            case 4:
                float zoomDirection2 = ((Float) obj2).floatValue();
                // The sign mapping is the reverse of case 3: a negative value passes true to
                // adjustByReverseDrag.
                if (zoomDirection2 < 0.0f) {
                    uiController.adjustByReverseDrag(true);
                } else if (zoomDirection2 > 0.0f) {
                    uiController.adjustByReverseDrag(false);
                }
                break;

            case 5:
                Composer composer3 = (Composer) obj;
                int changed3 = ComposeHelpers.interleaveBits(1);
                ComposeUtil.ScreenSection(uiController, composer3, changed3);
                break;

            default:
                // Any id other than 0 to 5 behaves exactly like case 2.
                Float gesturePressure2 = (Float) obj2;
                uiController.zoomByGesture(gesturePressure2);
                break;
        }
        return terminalSignal;
    }
}
