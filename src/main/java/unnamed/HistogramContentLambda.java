/*
 * Calls the HistogramPanel composable again with the stored modifier, view model, visibility,
 * scale and offset when composition invokes it with a composer and an integer. The stored changed
 * value, with its lowest bit forced on, goes through ChangedFlags.update, and flags pass through
 * unchanged.
 */
package unnamed;

import com.obrodex.android.camera.ui.viewmodel.HistogramViewModel;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class HistogramContentLambda implements TwoArgFunction {
    public float offset;
    public float scale;
    public boolean visible;
    public HistogramViewModel viewModel;
    public Modifier modifier;
    public int changed;
    public int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        HistogramGraphics.HistogramPanel(this.modifier, this.viewModel, this.visible, this.scale, this.offset, composer, ChangedFlags.update(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
