/*
 * Places target within the given ActionScope, shifted by the negative offset along one axis.
 * Variant 0 shifts y and any other variant shifts x. For example, an offset of 12 gives (0, -12)
 * in variant 0.
 */
package unnamed;

import kotlin.Unit;

public final class OffsetAdjuster implements OneArgFunction {
    public final int variant;
    public LayoutItem target;
    public int offset;

    public OffsetAdjuster(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ActionScope.placeAt((ActionScope) obj, this.target, 0, -this.offset);
                return unit;
            default:
                ActionScope.placeAt((ActionScope) obj, this.target, -this.offset, 0);
                return unit;
        }
    }
}
