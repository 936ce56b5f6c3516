/*
 * Re-runs the Effects composable when Compose restarts its scope, passing the three objects held
 * in the fields and the saved changed bits.
 */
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
    public CameraScreenViewModel screenViewModel;
    public CameraViewModel cameraViewModel;
    public HapticFeedbackState hapticFeedback;
    /**
     * Changed bits from the composition that built this block, reused on every restart.
     */
    public int changed;

    public EffectsUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Passes the stored flags with bit 1 set through updateChangedFlags, rather than the
        // Integer given to invoke.
        CameraScreenKt.Effects(this.screenViewModel, this.cameraViewModel, this.hapticFeedback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
