/*
 * Composition restart callback that calls WhiteBalanceSliders again with the captured items,
 * states, callbacks, theme, modifier, enabled flag, placement and direction.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.Direction;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContainerPlacementLambda implements Function2 {
    public ContainerPlacement placement;
    public Direction direction;
    public int flags;
    public List items;
    public ValueHolder state1;
    public ValueHolder state2;
    public ValueHolder state3;
    public UnaryFunction onSelect;
    public UnaryFunction onDismiss;
    public Function22 theme;
    public Modifier style;
    public boolean enabled;

    /**
     * Fields are copied into locals and passed on unchanged. The first argument must be the
     * Composer. The second must be an Integer; it is unboxed only to enforce that type and is
     * otherwise ignored. The lowest bit of flags is forced on before
     * ComposeHelpers.interleaveBits, so flags 6 becomes 7. The result is always Unit.
     */
    @Override
    public final Object invoke(final Object obj, final Object o) {
        final List items = this.items;
        final ValueHolder state1 = this.state1;
        final ValueHolder state2 = this.state2;
        final ValueHolder state3 = this.state3;
        final UnaryFunction onSelect = this.onSelect;
        final UnaryFunction onDismiss = this.onDismiss;
        final Function22 theme = this.theme;
        final Modifier style = this.style;
        final boolean enabled = this.enabled;
        final ContainerPlacement placement = this.placement;
        final Direction direction = this.direction;
        final int flags = this.flags;
        final Composer composer = (Composer)obj;
        ((Integer)o).intValue();
        WhiteBalanceUiKt.WhiteBalanceSliders(items, state1, state2, state3, onSelect, onDismiss, theme, style, enabled, placement, direction, composer, ComposeHelpers.interleaveBits(flags | 0x1));
        return Unit.INSTANCE;
    }
}
