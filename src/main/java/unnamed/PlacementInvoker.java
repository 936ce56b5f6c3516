/*
 * Defers a call to owner.updatePosition with the stored block, position provider, size and layout
 * direction, then returns Unit.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlacementInvoker implements Function0 {
    public LayoutOwner owner;
    public Function0 block;
    public PositionProvider position;
    public long size;
    public LayoutDirection layoutDirection;

    @Override
    public final Object invoke() {
        this.owner.updatePosition(this.block, this.position, this.size, this.layoutDirection);
        return Unit.INSTANCE;
    }
}
