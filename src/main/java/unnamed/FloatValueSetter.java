/*
 * Writes one float into a shared state chosen by the id given at construction. Each case derives
 * the value from its argument, which is layout coordinates, a Float or an Offset, and stores it
 * with setFloatValue. The state field must hold a MutableFloatState before invoke runs, because
 * every case casts it.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;

public final class FloatValueSetter implements UnaryFunction {
    public final int id;
    /**
     * Declared as FloatValueState but cast to MutableFloatState in every case, so any other
     * implementation fails with ClassCastException.
     */
    public FloatValueState state;

    public FloatValueSetter(int i) {
        this.id = i;
    }

    public FloatValueSetter(FloatValueState floatValueState, int i) {
        this.id = i;
        this.state = floatValueState;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                // Cases 0 and 1 store the bottom edge of the bounds that
                // WhiteBalanceUiKt.getBounds returns for the coordinates, and case 6 stores the
                // top edge.
                float bottom = WhiteBalanceUiKt.getBounds((PlacedCoordinates) obj, true).bottom;
                ((MutableFloatState) this.state).setFloatValue(bottom);
                return Unit.INSTANCE;
            case 1:
                float bottom2 = WhiteBalanceUiKt.getBounds((PlacedCoordinates) obj, true).bottom;
                ((MutableFloatState) this.state).setFloatValue(bottom2);
                return Unit.INSTANCE;
            case 2:
                // Cases 2, 4, 5 and 12 store the incoming Float unchanged; a null argument fails
                // on unboxing.
                float fFloatValue = (Float) obj;
                ((MutableFloatState) this.state).setFloatValue(fFloatValue);
                return Unit.INSTANCE;
            case 3:
                // width is packed into the high 32 bits of the size
                float width = (int) (((PlacedCoordinates) obj).getSize() >> 32);
                ((MutableFloatState) this.state).setFloatValue(width);
                return Unit.INSTANCE;
            case 4:
                float fFloatValue2 = (Float) obj;
                ((MutableFloatState) this.state).setFloatValue(fFloatValue2);
                return Unit.INSTANCE;
            case 5:
                float fFloatValue3 = (Float) obj;
                ((MutableFloatState) this.state).setFloatValue(fFloatValue3);
                return Unit.INSTANCE;
            case 6:
                float top = WhiteBalanceUiKt.getBounds((PlacedCoordinates) obj, true).top;
                ((MutableFloatState) this.state).setFloatValue(top);
                return Unit.INSTANCE;
            case 7:
                float fFloatValue4 = (Float) obj;
                MutableFloatState floatState = (MutableFloatState) this.state;
                // Adds the delta to the current value and clamps at zero: 5 plus -8 gives max(0,
                // -3), so 0 is stored.
                floatState.setFloatValue(Math.max(0.0f, floatState.getFloatValue() + fFloatValue4));
                return Unit.INSTANCE;
            case 8:
                // Maps the local origin to root coordinates and keeps the low 32 bits, read as
                // float bits, which hold the y position; cases 8 to 11 do exactly the same.
                float rootY = Float.intBitsToFloat((int) (((PlacedCoordinates) obj).localToRoot(0L) & 4294967295L));
                ((MutableFloatState) this.state).setFloatValue(rootY);
                return Unit.INSTANCE;
            case 9:
                float rootY2 = Float.intBitsToFloat((int) (((PlacedCoordinates) obj).localToRoot(0L) & 4294967295L));
                ((MutableFloatState) this.state).setFloatValue(rootY2);
                return Unit.INSTANCE;
            case 10:
                float rootY3 = Float.intBitsToFloat((int) (((PlacedCoordinates) obj).localToRoot(0L) & 4294967295L));
                ((MutableFloatState) this.state).setFloatValue(rootY3);
                return Unit.INSTANCE;
            case 11:
                float rootY4 = Float.intBitsToFloat((int) (((PlacedCoordinates) obj).localToRoot(0L) & 4294967295L));
                ((MutableFloatState) this.state).setFloatValue(rootY4);
                return Unit.INSTANCE;
            case 12:
                float fFloatValue5 = (Float) obj;
                ((MutableFloatState) this.state).setFloatValue(fFloatValue5);
                return Unit.INSTANCE;
            // Reached for id 13 and for any id outside 0 to 12; the argument must be an Offset.
            default:
                // The high 32 bits hold the x coordinate as float bits, which is then halved: an
                // x of 300 gives 150.0.
                float halfWidth = Float.intBitsToFloat((int) (((Offset) obj).packedValue >> 32)) * 0.5f;
                ((MutableFloatState) this.state).setFloatValue(halfWidth);
                return Unit.INSTANCE;
        }
    }
}
