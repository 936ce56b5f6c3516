/*
 * Drag callback that adds the drag delta p1 to the offset held in offsetState, clamps the result
 * and writes it back. x is kept so that an item of itemWidth stays within a container centred on
 * 0. y is capped at offsetY from above and at a bound from below that is derived from listSize and
 * the extra margins.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DragOffsetClamp implements Function2
{

    public float itemHeight;
    public float offsetY;
    public float extraTop;
    public float extraBottom;
    public MutableState offsetState;
    public IntStateValue listSize;
    public float itemWidth;
    public IntStateValue containerSize;

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        // Offsets are packed longs: x is stored in the high 32 bits and y in the low 32 bits, as
        // float bits.
        final long offset = DimensionPair.plus(((Offset)this.offsetState.getValue()).packedValue, ((Offset)p1).packedValue);
        float x = Float.intBitsToFloat((int)(offset >> 32));
        final float y = Float.intBitsToFloat((int)(offset & 0xFFFFFFFFL));
        // Keep the item horizontally inside the container.
        final float halfWidth = this.itemWidth / 2.0f;
        final SnapshotIntState container = (SnapshotIntState)this.containerSize;
        // The half-width uses integer division. For example, a container of 400 and itemWidth 100
        // allow x in [-150, 150], so x=180 becomes 150.
        if (x - halfWidth < -container.getIntValue() / 2) {
            x = (-container.getIntValue() + this.itemWidth) / 2.0f;
        }
        else if (x + halfWidth > container.getIntValue() / 2) {
            x = (container.getIntValue() - this.itemWidth) / 2.0f;
        }
        // Clamp vertically between the list's top bound and offsetY.
        final float halfHeight = this.itemHeight / 2.0f;
        final SnapshotIntState list = (SnapshotIntState)this.listSize;
        float clampedY = this.offsetY;
        if (y - halfHeight < -list.getIntValue() + this.offsetY + this.extraTop + this.extraBottom) {
            clampedY = -list.getIntValue() + this.offsetY + this.extraTop + this.extraBottom + halfHeight;
        }
        else if (!(y > this.offsetY)) {
            clampedY = y;
        }
        this.offsetState.setValue(DimensionPair.box((long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(clampedY) & 0xFFFFFFFFL));
        return Unit.INSTANCE;
    }
}
