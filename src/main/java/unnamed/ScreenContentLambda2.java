/*
 * Stores the arguments for ComposeHelpers.StorageIndicatorPanel and replays them when invoked with
 * a Composer, returning Unit.
 */
package unnamed;

import com.obrodex.android.camera.ui.viewmodel.StorageViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2
{
    public StorageViewModel viewModel;
    public boolean primaryFlag;
    public boolean secondaryFlag;
    public float primaryScale;
    public float secondaryScale;
    public Modifier modifier;
    public int changedFlags;
    public int defaultFlags;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // changedFlags gets bit 0 set before going through ComposeHelpers.interleaveBits.
        // defaultFlags passes through unchanged, and arg2 is not used.
        ComposeHelpers.StorageIndicatorPanel(viewModel, primaryFlag, secondaryFlag, primaryScale, secondaryScale, modifier, (Composer) arg1, ComposeHelpers.interleaveBits(changedFlags | 0x1), defaultFlags);
        return Unit.INSTANCE;
    }
}
