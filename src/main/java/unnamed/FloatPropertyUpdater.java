/*
 * One callback class whose kind, fixed at construction, selects which measurement it writes into
 * the state field; that field must be set before invoke and must be a MutableFloatState. Kinds 0
 * to 3 take a LayoutCoordinates and store the top or bottom edge of the bounds from
 * WhiteBalanceUiKt.getClippedBounds. Kind 4 stores the y coordinate of the layout's origin in root
 * coordinates, and any other kind takes an Offset and stores half its x.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;

public final class FloatPropertyUpdater implements UnaryFunction {
    /**
     * Branch selector for invoke; every value above 4 takes the default branch.
     */
    public final int kind;
    public FloatValueState state;

    public FloatPropertyUpdater(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        FloatValueState floatValueState = this.state;
        switch (i) {
            case 0:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                layoutCoordinates.getClass();
                ((MutableFloatState) floatValueState).setValue(WhiteBalanceUiKt.getClippedBounds(layoutCoordinates, true).bottom);
                return unit;
            case 1:
                LayoutCoordinates layoutCoordinates2 = (LayoutCoordinates) obj;
                layoutCoordinates2.getClass();
                ((MutableFloatState) floatValueState).setValue(WhiteBalanceUiKt.getClippedBounds(layoutCoordinates2, true).bottom);
                return unit;
            case 2:
                LayoutCoordinates layoutCoordinates3 = (LayoutCoordinates) obj;
                layoutCoordinates3.getClass();
                ((MutableFloatState) floatValueState).setValue(WhiteBalanceUiKt.getClippedBounds(layoutCoordinates3, true).top);
                return unit;
            case 3:
                LayoutCoordinates layoutCoordinates4 = (LayoutCoordinates) obj;
                layoutCoordinates4.getClass();
                ((MutableFloatState) floatValueState).setValue(WhiteBalanceUiKt.getClippedBounds(layoutCoordinates4, true).bottom);
                return unit;
            case 4:
                LayoutCoordinates layoutCoordinates5 = (LayoutCoordinates) obj;
                layoutCoordinates5.getClass();
                ((MutableFloatState) floatValueState).setValue(Float.intBitsToFloat((int) (layoutCoordinates5.localToRoot(0L) & 4294967295L)));
                return unit;
            default:
                ((MutableFloatState) floatValueState).setValue(Float.intBitsToFloat((int) (((Offset) obj).packedValue >> 32)) * 0.5f);
                return unit;
        }
    }
}
