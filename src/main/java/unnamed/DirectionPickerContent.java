/*
 * Stores the arguments of a composable call and replays them when invoked with a Composer,
 * returning Unit.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.Direction;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DirectionPickerContent implements TwoArgFunction {
    public androidx.compose.runtime.internal.ComposableLambda content;
    public int changedFlags;
    public int changedFlags2;
    public Modifier uiState;
    public String label;
    public Direction direction;
    public boolean enabled;
    public long durationMs;
    public Function0 scope;
    public boolean showLabel;
    public boolean highlighted;
    public boolean animated;

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // The second argument is ignored. changedFlags has bit 0 forced on before interleaveBits
        // transforms it, changedFlags2 passes through unchanged, and every other stored field goes
        // straight to DialogScreen.addTo.
        DialogScreen.addTo(this.uiState, this.label, this.direction, this.enabled, this.durationMs, this.scope, this.showLabel, this.highlighted, this.animated, this.content, composer, ComposeHelpers.interleaveBits(this.changedFlags | 1), this.changedFlags2);
        return Unit.INSTANCE;
    }
}
