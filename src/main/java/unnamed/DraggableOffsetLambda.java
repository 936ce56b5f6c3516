/*
 * Drag handler that adds each drag delta to a stored Offset and clamps the result on both axes
 * against anchor values and size fields. The clamped result is written back into the same state.
 * The y coordinate is kept so that a span of width around it stays within bounds set by the left
 * and center anchors. The x coordinate is kept between a lower bound built from the right anchor
 * and minOffset.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;

public final class DraggableOffsetLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Holds a boxed Offset; each drag reads it, adds the delta and stores the clamped result.
     */
    public State offsetState;
    public float width;
    public float height;
    public float minOffset;
    public float maxOffset;
    public float spacing;
    public IntStateValue leftAnchor;
    public IntStateValue centerAnchor;
    public IntStateValue rightAnchor;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Offset dragAmount = (Offset) obj2;
        // Offset packs x as float bits in the high 32 bits and y in the low 32 bits. The sum gives
        // the unclamped new position.
        long offset = DimensionPair.add(((Offset) this.offsetState.getValue()).packed, dragAmount.packed);
        int yBits = (int) (offset & 4294967295L);
        float newY = Float.intBitsToFloat(yBits);
        float currentY = Float.intBitsToFloat(yBits);
        float halfWidth = this.width / 2.0f;
        float bottomEdge = Float.intBitsToFloat(yBits) + halfWidth;
        // Example with left 100, center 0 and width 20: y is kept within [-40, 40]. A y of -50
        // gives -60 < -50 and becomes (-100 + 20) / 2 = -40, and a y of 50 becomes (100 - 20) / 2
        // + 0 = 40.
        ParcelableIntState leftState = (ParcelableIntState) this.leftAnchor;
        // Keep the vertical position within the anchor bounds
        if (currentY - halfWidth < -leftState.getIntValue() / 2) {
            newY = (-leftState.getIntValue() + this.width) / 2.0f;
        } else {
            int halfLeft = leftState.getIntValue() / 2;
            ParcelableIntState centerState = (ParcelableIntState) this.centerAnchor;
            if (bottomEdge > centerState.getIntValue() + halfLeft) {
                newY = (leftState.getIntValue() - this.width) / 2.0f + centerState.getIntValue();
            }
        }
        int xBits = (int) (offset >> 32);
        float draggedX = Float.intBitsToFloat(xBits);
        float currentX = Float.intBitsToFloat(xBits);
        float halfHeight = this.height / 2.0f;
        float compareX = Float.intBitsToFloat(xBits);
        float newX = this.minOffset;
        // Example with right 200, minOffset 10, maxOffset 20, spacing 5 and height 30: the lower
        // bound is -165, so x is kept within [-150, 10]. A value of -160 becomes -150, 50 becomes
        // minOffset 10, and 0 stays 0.
        ParcelableIntState rightState = (ParcelableIntState) this.rightAnchor;
        // Keep the horizontal position between the lower bound and minOffset
        if (currentX - halfHeight < -rightState.getIntValue() + this.minOffset + this.maxOffset + this.spacing) {
            newX = -rightState.getIntValue() + this.minOffset + this.maxOffset + this.spacing + halfHeight;
        } else if (!(compareX > this.minOffset)) {
            newX = draggedX;
        }
        // Repacks x into the high half and y into the low half, the same layout as the value that
        // was read.
        this.offsetState.setValue(DimensionPair.box((long) Float.floatToRawIntBits(newX) << 32 | Float.floatToRawIntBits(newY) & 4294967295L));
        return Unit.INSTANCE;
    }
}
