/*
 * Composable content lambda whose variant picks one of three camera control layouts, each called
 * with the captured view model and modifier. invoke receives the Composer and an integer of change
 * flags; the flags are cast but not forwarded, and ChangedFlags.update(1) builds the value sent on
 * instead. Variant 0 calls slideInFromTop, 1 calls drawControls, and any other value calls
 * drawControlBar.
 */
package unnamed;

import com.obrodex.android.camera.ui.CameraScreenViewModel;
import com.obrodex.android.camera.ui.layout.ControlLayoutsKt;
import com.obrodex.android.camera.ui.layout.VerticalVideoLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutContentLambda implements Function2 {
    /**
     * Fixed at construction; any value other than 0 or 1 falls into the default branch.
     */
    public final int variant;
    public CameraScreenViewModel uiState;
    public Modifier modifier;

    public LayoutContentLambda(CameraScreenViewModel cameraScreenViewModel, Modifier modifier, int i) {
        // i selects the variant.
        this.variant = i;
        this.uiState = cameraScreenViewModel;
        this.modifier = modifier;
    }

    /**
     * Leaves uiState and modifier null, so they must be assigned before invoke or null is passed
     * to the layout functions.
     */
    public LayoutContentLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                CameraScreenViewModel cameraScreenViewModel = this.uiState;
                Modifier modifier = this.modifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The cast on obj2 throws ClassCastException if it is not an Integer, but the
                // value itself is not used.
                ControlLayoutsKt.slideInFromTop(ChangedFlags.update(1), composer, modifier, cameraScreenViewModel);
                return unit;
            }
            case 1: {
                Modifier modifier = this.modifier;
                CameraScreenViewModel cameraScreenViewModel = this.uiState;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                VerticalVideoLayoutKt.drawControls(ChangedFlags.update(1), composer, modifier, cameraScreenViewModel);
                return unit;
            }
            default: {
                CameraScreenViewModel cameraScreenViewModel2 = this.uiState;
                Modifier modifier2 = this.modifier;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                VerticalVideoLayoutKt.drawControlBar(ChangedFlags.update(1), composer2, modifier2, cameraScreenViewModel2);
                return unit;
            }
        }
    }
}
