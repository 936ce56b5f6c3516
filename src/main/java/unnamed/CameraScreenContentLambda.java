package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import com.obrodex.android.camera.ui.CameraScreenViewModel;
import com.obrodex.android.camera.ui.layout.StealthVideoLayoutKt;
import com.obrodex.android.camera.ui.remote.multicam.RemoteMultiCameraViewKt;
import com.obrodex.android.camera.ui.viewmodel.CameraViewModel;
import com.obrodex.android.camera.ui.viewmodel.LutViewModel;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The content of CameraScreen, under the locals it provides. While multi-cam is on (multiCamState:
 * RemoteModel.setMultiCamEnabled switches the tab to MULTI_CAM, the grid, and back), the remote
 * cameras' grid shows; opening one camera of it selects that camera and leaves the grid. Otherwise,
 * a controller too (x, controller or multi-cam, is the local session's flag; the layout shows the
 * selected camera, the linked source), a window below the size the camera layout needs (c) shows
 * only the preview, and a larger one the vertical layout when the video is framed vertically
 * (layoutFlagState), else the landscape layout.
 */
public final class CameraScreenContentLambda implements Function2 {
    public boolean c;
    public CameraScreenViewModel f;
    public WindowSizeInfo i;
    public CameraViewModel n;
    public LutViewModel v;
    public State layoutFlagState;
    public State x;
    public State multiCamState;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        final CameraScreenViewModel viewModel = this.f;
        if ((Boolean) this.multiCamState.getValue()) {
            composer.startReplaceGroup(-1998009001);
            Function1 onOpenCamera = id -> {
                if (id instanceof UUID) {
                    viewModel.remoteModel.selectCamera((UUID) id);
                }
                viewModel.remoteModel.setMultiCamEnabled(false);
                return Unit.INSTANCE;
            };
            // Defaults 4 and 8: the grid's own event handler and view model.
            RemoteMultiCameraViewKt.RemoteMultiCameraView(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), onOpenCamera, null, null, composer, 0, 12);
            composer.endReplaceGroup();
        } else if (this.c) {
            composer.startReplaceGroup(-1998009002);
            StealthVideoLayoutKt.PreviewContainer(viewModel, this.n, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1998009003);
            // LayoutBindingLambda: variant 0 is the landscape layout, 1 the vertical one.
            LayoutBindingLambda layout = new LayoutBindingLambda((Boolean) this.layoutFlagState.getValue() ? 1 : 0);
            layout.uiState = viewModel;
            layout.settingsModel = this.n;
            layout.cameraModel = this.v;
            layout.invoke(composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
