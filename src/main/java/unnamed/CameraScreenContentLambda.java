package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import com.obrodex.android.camera.ui.CameraScreenViewModel;
import com.obrodex.android.camera.ui.layout.StealthVideoLayoutKt;
import com.obrodex.android.camera.ui.viewmodel.CameraViewModel;
import com.obrodex.android.camera.ui.viewmodel.LutViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of CameraScreen, under the locals it provides. A window below the size the camera
 * layout needs (belowSizeThreshold) shows only the preview, and a larger one the vertical layout when the video is
 * framed vertically (layoutFlagState), else the landscape layout. While this phone controls other
 * cameras or multi-cam is on (observerDisabledState, DerivedFlagState kind 0), the layout shows the remote cameras'
 * grid in the preview's place (VideoLayoutContent), as drawCameraRemote does.
 */
public final class CameraScreenContentLambda implements Function2 {
    public boolean belowSizeThreshold;
    public CameraScreenViewModel screenViewModel;
    public WindowSizeInfo windowInfo;
    public CameraViewModel cameraViewModel;
    public LutViewModel lutViewModel;
    public State layoutFlagState;
    public State observerDisabledState;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        final CameraScreenViewModel viewModel = this.screenViewModel;
        if (this.belowSizeThreshold) {
            composer.startReplaceGroup(-1998009002);
            StealthVideoLayoutKt.PreviewContainer(viewModel, this.cameraViewModel, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1998009003);
            // LayoutBindingLambda: variant 0 is the landscape layout, 1 the vertical one.
            LayoutBindingLambda layout = new LayoutBindingLambda((Boolean) this.layoutFlagState.getValue() ? 1 : 0);
            layout.screenViewModel = viewModel;
            layout.cameraViewModel = this.cameraViewModel;
            layout.lutViewModel = this.lutViewModel;
            layout.invoke(composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
