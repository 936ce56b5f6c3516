package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.obrodex.android.camera.ui.CameraScreenKt;
import com.obrodex.android.camera.ui.CameraScreenViewModel;
import com.obrodex.android.camera.ui.HapticFeedbackState;
import com.obrodex.android.camera.ui.viewmodel.CameraViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of CameraScreen's Effects (kind 0): runs Effects again with its arguments. */
public final class EffectsUpdater implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public CameraScreenViewModel i;
    public CameraViewModel n;
    public HapticFeedbackState v;
    public int f;

    public EffectsUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        CameraScreenKt.Effects(this.i, this.n, this.v, composer, RecomposeScopeImplKt.updateChangedFlags(this.f | 1));
        return Unit.INSTANCE;
    }
}
