package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.obrodex.android.camera.ui.CameraScreenKt;
import com.obrodex.android.camera.ui.CameraScreenViewModel;
import com.obrodex.android.camera.ui.viewmodel.CameraViewModel;
import com.obrodex.android.camera.ui.viewmodel.LutViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of CameraScreen: when its scope is invalidated, CameraScreen runs again with
 * the view models it resolved the last time (kind 0).
 */
public final class CameraScreenUpdater implements Function2 {
    public final int kind;
    public CameraScreenViewModel screenViewModel;
    public CameraViewModel cameraViewModel;
    public LutViewModel lutViewModel;

    public CameraScreenUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        CameraScreenKt.CameraScreen(this.screenViewModel, this.cameraViewModel, this.lutViewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
