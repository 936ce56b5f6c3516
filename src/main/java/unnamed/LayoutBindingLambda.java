/*
 * Composable callback that renders one of two video layouts from the same three view models.
 * Variant 0 calls the landscape layout and any other variant calls the vertical layout. The
 * Composer arrives as the first argument and the second argument is unused. Both branches pass the
 * value ComposeHelpers.interleaveBits(1) as the final argument and return Unit.
 */
package unnamed;

import com.obrodex.android.camera.ui.CameraScreenViewModel;
import com.obrodex.android.camera.ui.layout.DelegateStateReader;
import com.obrodex.android.camera.ui.layout.VerticalVideoLayoutKt;
import com.obrodex.android.camera.ui.viewmodel.CameraViewModel;
import com.obrodex.android.camera.ui.viewmodel.LutViewModel;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class LayoutBindingLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    /**
     * These view models are assigned after construction and passed through unchanged, so they must
     * be set before invoke.
     */
    public CameraScreenViewModel screenViewModel;
    public CameraViewModel cameraViewModel;
    public LutViewModel lutViewModel;

    public LayoutBindingLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                CameraScreenViewModel cameraScreenViewModel = this.screenViewModel;
                CameraViewModel cameraViewModel = this.cameraViewModel;
                LutViewModel lutViewModel = this.lutViewModel;
                Composer composer = (Composer) obj;
                // The variant is fixed at construction, so a given instance always renders the
                // same layout.
                DelegateStateReader.LandscapeVideoLayout(cameraScreenViewModel, cameraViewModel, lutViewModel, composer, ComposeHelpers.interleaveBits(1));
                return Unit.INSTANCE;
            default:
                CameraScreenViewModel cameraScreenViewModel2 = this.screenViewModel;
                CameraViewModel cameraViewModel2 = this.cameraViewModel;
                LutViewModel lutViewModel2 = this.lutViewModel;
                Composer composer2 = (Composer) obj;
                VerticalVideoLayoutKt.VerticalVideoLayout(cameraScreenViewModel2, cameraViewModel2, lutViewModel2, composer2, ComposeHelpers.interleaveBits(1));
                return Unit.INSTANCE;
        }
    }
}
