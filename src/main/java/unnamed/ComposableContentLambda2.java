/*
 * Adapts a composable call to a two-argument function: invoke takes the Composer and an int, then
 * renders Objects2.Content with the modifier, elevation, view model and enabled flag stored in the
 * fields. The fields are set after construction and read on every invocation, so they must be
 * assigned before the first call. switchId chooses a branch, but both branches make the same call.
 */
package unnamed;

import com.obrodex.android.camera.ui.viewmodel.AudioMeterViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda2 implements Function2 {
    public Modifier modifier;
    public float elevation;
    public AudioMeterViewModel viewModel;
    public boolean enabled;
    public int flags;
    public final int switchId;

    public ComposableContentLambda2(int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0: {
                Modifier modifier = this.modifier;
                float elevation = this.elevation;
                AudioMeterViewModel viewModel = this.viewModel;
                boolean enabled = this.enabled;
                int flags = this.flags;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The stored flags with bit 0 forced on go through ComposeHelpers.interleaveBits
                // to become the last argument; for example flags 6 becomes 7 before that call.
                Objects2.Content(modifier, elevation, viewModel, enabled, composer, ComposeHelpers.interleaveBits(flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = this.modifier;
                float elevation = this.elevation;
                AudioMeterViewModel viewModel = this.viewModel;
                boolean enabled = this.enabled;
                int flags = this.flags;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                Objects2.Content(modifier, elevation, viewModel, enabled, composer, ComposeHelpers.interleaveBits(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
