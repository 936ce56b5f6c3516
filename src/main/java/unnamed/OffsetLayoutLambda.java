/*
 * Function with two behaviours chosen by kind. Kind 0 takes layout coordinates and computes an
 * edge coordinate that depends on the layout direction. It then stores in offsetState, converted
 * to Dp, how far that edge passes width minus height, or zero if it does not. Any other kind
 * places a placeable in a MeasureScope at the offset its node's alignment computes from the free
 * space.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;

public final class OffsetLayoutLambda extends Object implements UnaryFunction {
    public final int kind;
    /**
     * Holds a LayoutDirection for kind 0 and a DirectionalSpacingNode otherwise; density and
     * offsetState likewise hold different types for each kind.
     */
    public Object direction;
    public Object density;
    public int width;
    public int height;
    public Object offsetState;

    public OffsetLayoutLambda(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o) {
        final Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                final LayoutDirection direction = (LayoutDirection) this.direction;
                final int width = this.width;
                final int height = this.height;
                final DensityConversions density = (DensityConversions) this.density;
                final MutableState offsetState = (MutableState) this.offsetState;
                final LayoutCoordinates layoutCoordinates = (LayoutCoordinates) o;
                layoutCoordinates.getClass();
                // F(0L) returns a packed position whose high 32 bits hold x as float bits.
                final long position = layoutCoordinates.F(0L);
                float edge;
                switch (direction) {
                    case Ltr: {
                        final float left = Float.intBitsToFloat((int) (position >> 32));
                        // Ltr: the edge is x plus the integer in the high half of g(); e.g. x 40.0
                        // and 100 there give 140.
                        edge = (int) (layoutCoordinates.g() >> 32) + left;
                        break;
                    }
                    case Rtl:
                        // Rtl: the edge is measured back from width, e.g. width 300 and x 40.0
                        // give 260.
                        edge = width - Float.intBitsToFloat((int) (position >> 32));
                        break;
                    default:
                        // An unmatched direction goes to Failures.noWhenBranchMatched; return null
                        // is reached only if that call returns.
                        Failures.noWhenBranchMatched();
                        return null;
                }
                // Example: width 300 and height 100 give a limit of 200, so an edge of 260 stores
                // the Dp of 60 px and an edge of 150 stores 0.
                final float limit = width - height;
                offsetState.setValue(Dp.of(density.pxToDp(edge <= limit ? 0.0F : edge - limit)));
                return unit;
            }
            default: {
                final DirectionalSpacingNode node = (DirectionalSpacingNode) this.direction;
                final int width = this.width;
                final Placeable placeable = (Placeable) this.density;
                final int height = this.height;
                // Example for the call below: width 200 with c_2 150 and height 80 with f 30 pack
                // 50 and 50. The mask keeps a negative height difference from overwriting the high
                // half.
                final LayoutDirectionScope scope = (NodeLayoutScope) this.offsetState;
                // packs the free space as width in the high and height in the low 32 bits
                MeasureScope.l((MeasureScope) o, placeable,
                        ((BoxedOffset) node.alignment.invoke(BoxedSize.box((long) (width - placeable.c_2) << 32 | height - placeable.f & 0xffffffffL),
                        scope.getLayoutDirection())).packed);
                return unit;
            }
        }
    }
}
